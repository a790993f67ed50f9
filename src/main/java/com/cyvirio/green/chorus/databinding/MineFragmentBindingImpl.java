/*
 * Connects the mine_fragment views to a MineViewModel by wiring eight click commands. setViewModel
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then swaps
 * the flags for zero under the lock, reads eight BindingCommand getters from the view model, and
 * hands each command to ViewAdapter.onClickCommand for its view. Fields inside the view model are
 * not observed, because onFieldChange returns false, so the views get new commands only when
 * setViewModel or invalidateAll runs again.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 9 to 19 hold views found by id,
        // while slots 0 to 8 hold the views that the constructor below reads by low index and
        // clears the tags of.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.topLayout, 10);
        sViewsWithIds.put(R.id.topLayout2, 11);
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.ivAvatar, 13);
        sViewsWithIds.put(R.id.gp_name, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.ivVip, 16);
        sViewsWithIds.put(R.id.tvVipLevel, 17);
        sViewsWithIds.put(R.id.tvVipInfo, 18);
        sViewsWithIds.put(R.id.ivOpenVip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 20 slots, one more than the
        // highest index used here, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false. Each index must agree with sViewsWithIds: for example, tvName is read from slot
        // 15 because R.id.tvName maps to 15.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[7]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[5]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[4]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[8]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Sets the tag of each view taken from slots 0 to 8 to null, after which setRootTag
        // attaches this binding to the root view.
        this.ivSetting.setTag(null);
        this.llCustomer.setTag(null);
        this.llInvoiceService.setTag(null);
        this.llOrderService.setTag(null);
        this.llPlatform.setTag(null);
        this.loginTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.openPowerAttorney.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings pass finds all
        // views set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. That still matches the 0x3 mask in
                // executeBindings, so a full pass runs even when no view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The field starts with all bits set, so the answer is true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false and changes nothing. A
        // value under that id that is not a MineViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cyvirio.green.chorus.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyvirio.green.chorus.ui.viewmodel.MineViewModel ViewModel) {
        // The field is written before the flag is set. executeBindings reads mViewModel after
        // taking the flags, so it sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding know that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change inside the view model triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setViewModel that arrives
            // during the rest of this pass sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.viewmodel.MineViewModel viewModel = mViewModel;
        com.braravo.lib_common.binding.command.BindingCommand viewModelLoginTipAndroidViewViewOnClickCommand = null;
        com.braravo.lib_common.binding.command.BindingCommand viewModelCustomer = null;
        com.braravo.lib_common.binding.command.BindingCommand viewModelOpenPowerAttorney = null;
        com.braravo.lib_common.binding.command.BindingCommand viewModelOpenVip = null;
        com.braravo.lib_common.binding.command.BindingCommand viewModelIvSettingAndroidViewViewOnClickCommand = null;
        com.braravo.lib_common.binding.command.BindingCommand viewModelInvoiceServiceAndroidViewViewOnClickCommand = null;
        com.braravo.lib_common.binding.command.BindingCommand viewModelPlatformAndroidViewViewOnClickCommand = null;
        com.braravo.lib_common.binding.command.BindingCommand viewModelOrderServiceAndroidViewViewOnClickCommand = null;

        // 0x3 covers both flags, so either setting the view model or invalidating rewires all
        // eight click commands.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every command stays null, and onClickCommand is still
                // called for each view with null.
                if (viewModel != null) {
                    // read viewModel.loginTip
                    viewModelLoginTipAndroidViewViewOnClickCommand = viewModel.getLoginTip();
                    // read viewModel.ivSetting
                    viewModelIvSettingAndroidViewViewOnClickCommand = viewModel.getIvSetting();
                    // read viewModel.orderService
                    viewModelOrderServiceAndroidViewViewOnClickCommand = viewModel.getOrderService();
                    // read viewModel.platform
                    viewModelPlatformAndroidViewViewOnClickCommand = viewModel.getPlatform();
                    // read viewModel.openPowerAttorney
                    viewModelOpenPowerAttorney = viewModel.getOpenPowerAttorney();
                    // read viewModel.customer
                    viewModelCustomer = viewModel.getCustomer();
                    // read viewModel.invoiceService
                    viewModelInvoiceServiceAndroidViewViewOnClickCommand = viewModel.getInvoiceService();
                    // read viewModel.openVip
                    viewModelOpenVip = viewModel.getOpenVip();
                }


            // Every call passes false as the third argument. mboundView3, which has no public
            // field, receives the openVip command.
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.ivSetting, viewModelIvSettingAndroidViewViewOnClickCommand, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llCustomer, viewModelCustomer, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llInvoiceService, viewModelInvoiceServiceAndroidViewViewOnClickCommand, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llOrderService, viewModelOrderServiceAndroidViewViewOnClickCommand, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llPlatform, viewModelPlatformAndroidViewViewOnClickCommand, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.loginTip, viewModelLoginTipAndroidViewViewOnClickCommand, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOpenVip, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.openPowerAttorney, viewModelOpenPowerAttorney, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
