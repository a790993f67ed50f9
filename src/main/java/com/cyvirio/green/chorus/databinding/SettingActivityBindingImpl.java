/*
 * Connects the settings screen's clickable rows to click commands taken from the SettingViewModel.
 * setVm records the view model, sets the vm dirty bit and schedules a rebind. executeBindings then
 * snapshots and clears the flags under the lock and reads the six commands from the view model,
 * leaving them null if it is null. It hands each command to ViewAdapter.onClickCommand for its
 * row. The constructor and invalidateAll drive the same path through bit 0x2, so a pass is
 * scheduled even if no view model is ever set. No observable fields are tracked, so changes inside
 * the view model alone do not cause a rebind.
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

public class SettingActivityBindingImpl extends SettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 7 because slots 1 to 6 hold the six clickable rows and slot 0 holds
        // the root. Those views are not listed here; they are found through their tags, which the
        // constructor later clears.
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvNickname, 9);
        sViewsWithIds.put(R.id.tvMobile, 10);
        sViewsWithIds.put(R.id.ivMobileArrow, 11);
        sViewsWithIds.put(R.id.tvId, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the rows at 1 to 6, and the id-only views at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers; for example, llAvatar is slot 1 and llAboutUs is
        // slot 4. This list and the id map must stay in agreement.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[4]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[1]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[5]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[2]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tag on each view that carries a click binding, and on the root below.
        this.llAboutUs.setTag(null);
        this.llAvatar.setTag(null);
        this.llLogout.setTag(null);
        this.llMobile.setTag(null);
        this.llNickname.setTag(null);
        this.llSignOUT.setTag(null);
        // The root LinearLayout has no public field; it is held here so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag not tied to a variable. Any nonzero bit inside the 0x3 mask
                // makes executeBindings reapply all six commands.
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
        // Passing even the same view model again sets the dirty bit and triggers a full rebind of
        // the click commands.
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 refresh; for example, flags 0x2 become 0x3, and one
            // pass consumes both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that vm changed, before the rebind is requested.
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
            // Copying and clearing under the lock means a setVm during the pass sets a fresh bit
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six commands in this pass come from the same view model
        // reference.
        com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel vm = mVm;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmChangeAvatar = null;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmSignOut = null;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmLogout = null;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmAboutUs = null;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmBindMobile = null;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmChangeNickname = null;

        // Both bits lead to the same reads, because every command here depends only on vm.
        if ((dirtyFlags & 0x3L) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = false;
                // read vm
                vmJavaLangObjectNull = (vm) != (null);
            // With a null view model every command stays null, and the adapter still receives null
            // for each row.
            if (vmJavaLangObjectNull) {


                // read vm.aboutUs
                androidxDatabindingViewDataBindingSafeUnboxVmAboutUs = vm.getAboutUs();
                // read vm.changeNickname
                androidxDatabindingViewDataBindingSafeUnboxVmChangeNickname = vm.getChangeNickname();
                // read vm.bindMobile
                androidxDatabindingViewDataBindingSafeUnboxVmBindMobile = vm.getBindMobile();
                // read vm.changeAvatar
                androidxDatabindingViewDataBindingSafeUnboxVmChangeAvatar = vm.getChangeAvatar();
                // read vm.signOut
                androidxDatabindingViewDataBindingSafeUnboxVmSignOut = vm.getSignOut();
                // read vm.logout
                androidxDatabindingViewDataBindingSafeUnboxVmLogout = vm.getLogout();
            }
        }
        // Each row gets the command of the same concern: llAvatar gets changeAvatar, llMobile gets
        // bindMobile, llNickname gets changeNickname, llAboutUs gets aboutUs, llSignOUT gets
        // signOut and llLogout gets logout.
        if ((dirtyFlags & 0x3L) != 0) {

            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llAboutUs, androidxDatabindingViewDataBindingSafeUnboxVmAboutUs, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llAvatar, androidxDatabindingViewDataBindingSafeUnboxVmChangeAvatar, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llLogout, androidxDatabindingViewDataBindingSafeUnboxVmLogout, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llMobile, androidxDatabindingViewDataBindingSafeUnboxVmBindMobile, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llNickname, androidxDatabindingViewDataBindingSafeUnboxVmChangeNickname, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llSignOUT, androidxDatabindingViewDataBindingSafeUnboxVmSignOut, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
