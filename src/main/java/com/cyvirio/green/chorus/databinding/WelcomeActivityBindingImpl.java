/*
 * Keeps a welcome layout's ad image and skip text in step with a WelcomeViewModel. The view model
 * and its advertising, countdown and showSkip events each own one bit of mDirtyFlags, and a fifth
 * bit means refresh everything. Setters and LiveData change callbacks only set bits and request a
 * rebind. executeBindings later takes the bits, re-reads only the values whose masks match, and
 * writes them to the views, re-registering each LiveData it reads so observation follows the
 * current view model.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;
import com.braravo.lib_common.binding.bindingadapter.image.ViewAdapter;

public class WelcomeActivityBindingImpl extends WelcomeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the one view that has an id but no binding expression to slot 3 of a four-slot
        // bindings array; the root, ivAd and tvSkip fill slots 0 to 2 through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultLayout, 3);
    }

    public WelcomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WelcomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, one per LiveData registered in
        // executeBindings; the casts rely on slot order, with the root FrameLayout in slot 0
        // becoming splashContainer.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the slots are filled.
        this.ivAd.setTag(null);
        this.splashContainer.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 4 lies inside every mask in executeBindings, so
                // the next pass refreshes all views. On the constructor's call it also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyvirio.green.chorus.ui.viewmodel.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvirio.green.chorus.ui.viewmodel.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of all four masks in executeBindings, so a new view model refreshes
            // every view and re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is advertising, 1
        // countdown, 2 showSkip; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvertising((com.braravo.lib_common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountdown((com.braravo.lib_common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSkip((com.braravo.lib_common.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvertising(com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> ViewModelAdvertising, int fieldId) {
        // LiveData changes arrive as BR._all; returning true lets the base class schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> ViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSkip(com.braravo.lib_common.event.SingleLiveEvent<java.lang.Integer> ViewModelShowSkip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change landing while views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> viewModelAdvertising = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipGetValue = 0;
        com.cyvirio.green.chorus.ui.viewmodel.WelcomeViewModel viewModel = mViewModel;
        com.braravo.lib_common.binding.command.BindingCommand viewModelSkipOnClickCommand = null;
        com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> viewModelCountdown = null;
        java.lang.String viewModelCountdownGetValue = null;
        java.lang.String viewModelAdvertisingGetValue = null;
        com.braravo.lib_common.event.SingleLiveEvent<java.lang.Integer> viewModelShowSkip = null;
        java.lang.Integer viewModelShowSkipGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers advertising, the view model or a full refresh; a countdown tick sets
            // only 0x2, so this read and the image update are both skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advertising
                        viewModelAdvertising = viewModel.advertising;
                    }
                    // Points slot 0 at the current event and drops any earlier observer; with a
                    // null view model null is passed and nothing stays observed.
                    updateLiveDataRegistration(0, viewModelAdvertising);


                    if (viewModelAdvertising != null) {
                        // read viewModel.advertising.getValue()
                        viewModelAdvertisingGetValue = viewModelAdvertising.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.countdown;
                    }
                    updateLiveDataRegistration(1, viewModelCountdown);


                    if (viewModelCountdown != null) {
                        // read viewModel.countdown.getValue()
                        viewModelCountdownGetValue = viewModelCountdown.getValue();
                    }
            }
            // The click command is not observed, so it is re-read only when the view model changes
            // or everything is refreshed.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.skipOnClickCommand
                        viewModelSkipOnClickCommand = viewModel.skipOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSkip
                        viewModelShowSkip = viewModel.showSkip;
                    }
                    updateLiveDataRegistration(2, viewModelShowSkip);


                    // When the event or its value is null, safeUnbox below turns the null Integer
                    // into 0, which as a visibility is View.VISIBLE, so the skip text shows.
                    if (viewModelShowSkip != null) {
                        // read viewModel.showSkip.getValue()
                        viewModelShowSkipGetValue = viewModelShowSkip.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSkip.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSkipGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewAdapter.setImageUri(this.ivAd, viewModelAdvertisingGetValue, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, viewModelCountdownGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The unboxed value goes straight to setVisibility, so showSkip must hold one of the
            // View visibility constants.
            this.tvSkip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.tvSkip, viewModelSkipOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.advertising
        flag 1 (0x2L): viewModel.countdown
        flag 2 (0x4L): viewModel.showSkip
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
