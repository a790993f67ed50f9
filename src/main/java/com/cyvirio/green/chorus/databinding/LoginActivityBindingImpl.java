/*
 * Keeps the login screen and its LoginViewModel in step in both directions. Outward,
 * executeBindings reads vm.username, vm.pwd and vm.checkAgree, registers each as an observed field
 * under local ids 0 to 2, and writes their values into etMobile, etCode and cbAgree; it also hands
 * vm.login and vm.wxLogin to the confirm button and the WeChat icon as click commands. Inward,
 * three listeners push user edits back into the same fields. Each trigger (setVm, a field change
 * through onFieldChange, or invalidateAll) only sets bits in mDirtyFlags and requests a rebind,
 * and those bits then choose which reads and writes executeBindings repeats.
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

/**
 * login_activity: the mobile and code fields and the agreement box are bound both ways to
 * vm.username, vm.pwd and vm.checkAgree; the confirm button and the WeChat icon run vm.login and
 * vm.wxLogin.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views, found by tag; 6 to 12 are found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAppName, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.btCountdown, 8);
        sViewsWithIds.put(R.id.llMove, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkAgree.getValue()
            //         is vm.checkAgree.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbAgree.isChecked();
            // Reads mVm at the moment of the event, so the listener attached once follows
            // whichever view model setVm stored last; with no vm or no checkAgree the new checked
            // state is dropped.
            com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel vm = mVm;
            com.braravo.lib_common.event.SingleLiveEvent<java.lang.Boolean> vmCheckAgree = null;
            if ((vm) != (null)) {
                vmCheckAgree = vm.getCheckAgree();
                if ((vmCheckAgree) != (null)) {
                    // If the field is observed, this fires onChangeVmCheckAgree, which marks 0x4,
                    // and the pass that follows writes the same checked state back to cbAgree.
                    vmCheckAgree.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwd.getValue()
            //         is vm.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // As in the checkbox listener, an edit made while there is no vm or no vm.pwd is lost.
            com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel vm = mVm;
            com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> vmPwd = null;
            if ((vm) != (null)) {
                vmPwd = vm.pwd;
                if ((vmPwd) != (null)) {
                    vmPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username.getValue()
            //         is vm.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel vm = mVm;
            com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> vmUsername = null;
            if ((vm) != (null)) {
                vmUsername = vm.username;
                if ((vmUsername) != (null)) {
                    // Each edit goes into vm.username; an observed change then marks 0x1, and the
                    // next pass sets etMobile to the text it already shows.
                    vmUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one; mapBindings fills one array entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching the local ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.button.CountDownButton) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears, on each bound view, the tag that mapBindings used to find it.
        this.cbAgree.setTag(null);
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmBtn.setTag(null);
        setRootTag(root);
        // Starts with only 0x10 pending; the first pass then reads every vm field, attaches the
        // three inverse listeners and sets all texts and commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright; that bit is in every mask in executeBindings, so it
                // already implies all the others.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the masks 0x19, 0x1a, 0x1c and 0x18, so a new vm rereads and re-registers
            // all three fields and both commands; the listeners, guarded by 0x10 alone, are not
            // reattached and need not be, since they read mVm when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration.
        switch (localFieldId) {
            // Each case casts object to the field type registered under that id.
            case 0 :
                return onChangeVmUsername((com.braravo.lib_common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPwd((com.braravo.lib_common.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCheckAgree((com.braravo.lib_common.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        // Any id outside 0 to 2 reports false, so nothing is marked dirty.
        return false;
    }
    private boolean onChangeVmUsername(com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> VmUsername, int fieldId) {
        // Only a whole-value change, BR._all, counts; returning true reports that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches only mask 0x19, so a username change leaves etCode, cbAgree
                    // and the commands alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPwd(com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> VmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x1a, the etCode read and write.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckAgree(com.braravo.lib_common.event.SingleLiveEvent<java.lang.Boolean> VmCheckAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x1c, the checkAgree read and the setChecked call.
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
            // Flags are taken and reset in one locked step; anything marked during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel vm = mVm;
        // Each read below shares its mask with the write that uses it, so a value left at its
        // default here is never written to a view.
        com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameGetValue = null;
        com.braravo.lib_common.event.SingleLiveEvent<java.lang.String> vmPwd = null;
        java.lang.String vmPwdGetValue = null;
        com.braravo.lib_common.event.SingleLiveEvent<java.lang.Boolean> vmCheckAgree = null;
        java.lang.Boolean vmCheckAgreeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckAgreeGetValue = false;
        com.braravo.lib_common.binding.command.BindingCommand vmLogin = null;
        com.braravo.lib_common.binding.command.BindingCommand vmWxLogin = null;

        // 0x1f is the union of the three field bits, the vm bit (0x8) and the full rebind (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.username;
                    }
                    // Runs even when vmUsername is null, which drops any earlier registration
                    // under id 0; replacing the vm thus stops listening to the old username field.
                    updateLiveDataRegistration(0, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.pwd
                        vmPwd = vm.pwd;
                    }
                    // Same for id 1: changes to the registered pwd field come back through
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, vmPwd);


                    if (vmPwd != null) {
                        // read vm.pwd.getValue()
                        vmPwdGetValue = vmPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.checkAgree
                        vmCheckAgree = vm.getCheckAgree();
                    }
                    // Same for id 2, which onFieldChange routes to onChangeVmCheckAgree.
                    updateLiveDataRegistration(2, vmCheckAgree);


                    // vmCheckAgreeGetValue stays null when there is no field; safeUnbox below
                    // turns null into false, so the box then shows unchecked.
                    if (vmCheckAgree != null) {
                        // read vm.checkAgree.getValue()
                        vmCheckAgreeGetValue = vmCheckAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkAgree.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckAgreeGetValue);
            }
            // Plain fields: reread only when the vm changes or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    // vm.login comes through getLogin() and vm.wxLogin straight from the field;
                    // with no vm both stay null and are passed on as null commands.
                    if (vm != null) {
                        // read vm.login
                        vmLogin = vm.getLogin();
                        // read vm.wxLogin
                        vmWxLogin = vm.wxLogin;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, androidxDatabindingViewDataBindingSafeUnboxVmCheckAgreeGetValue);
        }
        // The inverse listeners are attached only on a full rebind, with no plain check listener
        // and no before, on or after text callbacks, so each view reports changes only through its
        // inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
        }
        // Example: a user edit sets vm.pwd, onChangeVmPwd marks 0x2, and here 0x2 & 0x1a is
        // non-zero, so etCode gets the value it already shows; 0x2 & 0x19 and 0x2 & 0x1c are zero,
        // so the other two views are left as they are.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmPwdGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, vmUsernameGetValue);
        }
        // Reattaches both click commands whenever the vm changes or on a full rebind; a null vm
        // passes null commands.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.ivWechat, vmWxLogin, false);
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.tvConfirmBtn, vmLogin, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm.pwd
        flag 2 (0x4L): vm.checkAgree
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
