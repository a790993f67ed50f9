/*
 * Concrete binding for open_member_activity that casts ten identified child views into the base
 * fields and holds a MineViewModel. setVariable routes the vm id to setVm, which sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2; both schedule executeBindings. executeBindings only takes
 * and clears the flags, since no view here reads from the model, and hasPendingBindings reports
 * whether any bit remains set.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class OpenMemberActivityBindingImpl extends OpenMemberActivityBinding  {

    /**
     * No included layouts are merged, so only the slots below are filled besides the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the parameter order of the base constructor; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rlvVip, 2);
        sViewsWithIds.put(R.id.tvVipPrivilege, 3);
        sViewsWithIds.put(R.id.llAlipay, 4);
        sViewsWithIds.put(R.id.ivAlipaySelState, 5);
        sViewsWithIds.put(R.id.llWechat, 6);
        sViewsWithIds.put(R.id.ivWechatSelState, 7);
        sViewsWithIds.put(R.id.cbAgree, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.tvOpen, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OpenMemberActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the top slot, 10, plus one; the size must grow whenever an id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OpenMemberActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView and CheckBox casts require those exact classes or subclasses in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls return the same instance.
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind never sees a half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, so after construction only 0x2 is
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation onward, because the field starts as all ones, until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; other ids return false and change nothing.
        if (BR.vm == variableId) {
            // A non-MineViewModel object throws ClassCastException; null is allowed and clears the
            // model.
            setVm((com.cyvirio.green.chorus.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.MineViewModel Vm) {
        // Stored before the flag is raised so the rebind that follows reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending 0x2; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        // Defers the work to executeBindings, so consecutive changes share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps a flag set from another thread during
            // this swap from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
