/*
 * Connects the clickable row of the mobile-number screen to the view model's submitMobile command.
 * setVm stores the view model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags, reads the command if a view model is present, and passes it to
 * ViewAdapter.onClickCommand for llLogout. The two inputs and the countdown button get no bindings
 * here; they are exposed only as fields.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class SettingMobileActivityBindingImpl extends SettingMobileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for views reached by id. The root at slot 0 and the bound row at slot 1 are
        // not in this map.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.btCountdown, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingMobileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the bound row at 1, and the four id views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingMobileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.button.CountDownButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[1]
            );
        // Only llLogout and the root carry a binding, so only their lookup tags are cleared.
        this.llLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone requests a full refresh, and it lies inside the 0x3 mask, so the
                // click command is reapplied.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel Vm) {
        this.mVm = Vm;
        // For example, flags 0x0 become 0x1 and a pending 0x2 becomes 0x3; one pass consumes
        // either.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a concurrent setVm sets a new bit that a later
            // pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel vm = mVm;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmSubmitMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = false;
                // read vm
                vmJavaLangObjectNull = (vm) != (null);
            // A null view model leaves the command null, and that null is still passed to the
            // adapter.
            if (vmJavaLangObjectNull) {




                // read vm.submitMobile
                androidxDatabindingViewDataBindingSafeUnboxVmSubmitMobile = vm.getSubmitMobile();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On this screen the row named llLogout carries the submitMobile command.
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llLogout, androidxDatabindingViewDataBindingSafeUnboxVmSubmitMobile, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
