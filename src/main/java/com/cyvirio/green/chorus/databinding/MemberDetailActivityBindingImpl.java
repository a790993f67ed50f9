/*
 * Connects member_detail_activity to an OrderViewModel; its only binding hands vm.submit to the
 * TextView mboundView1 as a click command. setVm marks bit 0x1 and invalidateAll bit 0x2;
 * executeBindings takes the flags under lock and, when either is set, rereads getSubmit() and
 * reattaches it. tvPayTime and tvEndTime are only looked up by id and get no data here, and since
 * no fields are observed, onFieldChange never marks anything.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class MemberDetailActivityBindingImpl extends MemberDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the id-only views; slot 0 is the root and slot 1 the tagged TextView,
        // which gives mapBindings 4 slots.
        sViewsWithIds.put(R.id.tvPayTime, 2);
        sViewsWithIds.put(R.id.tvEndTime, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MemberDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model's contents are read once per rebind and are not
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find the bound TextView.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since the single mask in executeBindings, 0x3, includes it.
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
            setVm((com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm(m) leaves 0x1 pending; the next pass finds 0x1 & 0x3 non-zero and
            // attaches m.getSubmit() to mboundView1, and setVm(null) does the same with a null
            // command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setVm during the pass leaves new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel vm = mVm;
        com.braravo.lib_common.binding.command.BindingCommand vmSubmit = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.submit
                vmSubmit = vm.getSubmit();
            }
        }
        // the button binding_1 runs vm.submit (binding:onClickCommand="@{vm.submit}")
        if ((dirtyFlags & 0x3L) != 0) {
            com.braravo.lib_common.binding.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView1, vmSubmit, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
