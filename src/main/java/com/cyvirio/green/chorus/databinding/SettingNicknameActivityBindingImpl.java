/*
 * Concrete binding for setting_nickname_activity that wires the SettingViewModel's submitNickname
 * command to the llLogout row. mapBindings fills four slots: the root at 0, llLogout at 1 with no
 * id entry, layout at 2 and etNickname at 3. Setting vm marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings reads and clears both under lock and, when either is set, takes the command from
 * vm (or null if vm is null) and passes it to ViewAdapter.onClickCommand. The row is therefore
 * rebound on the first pass and whenever a new vm arrives.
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
 * setting_nickname_activity: the save row runs vm.submitNickname.
 */
public class SettingNicknameActivityBindingImpl extends SettingNicknameActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because llLogout carries a binding expression and is found by its tag,
        // not through this id table. That tag is why the constructor clears it.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.etNickname, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingNicknameActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingNicknameActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from the slot order: etNickname comes from slot 3,
        // layout from slot 2, then llLogout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[1]
            );
        // llLogout is read from the base field set by super, so this line must come after the
        // super call.
        this.llLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so the first bind sets the
                // click command even if vm was never set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel vm = mVm;
        com.braravo.lib_common.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxVmSubmitNickname = null;
        // Mask 0x3 covers both a vm change and a full invalidation. For example, flags of 0x1
        // after setVm or 0x2 after invalidateAll both enter.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean vmJavaLangObjectNull = false;
                // With a null vm the command stays null, and that null is still passed on below.
                vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidxDatabindingViewDataBindingSafeUnboxVmSubmitNickname = ((com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel) vm).getSubmitNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the command, which may be null, for llLogout together with false. The same
            // 0x3 test guards this call, so when neither bit is set the row's click binding is
            // left as it was.
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.llLogout, androidxDatabindingViewDataBindingSafeUnboxVmSubmitNickname, false);
        }
    }
    /**
     * Starts as all ones and is replaced by 0x2 in the constructor. In the mapping below, bit 0 is
     * vm and bit 1 is the invalidateAll flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
