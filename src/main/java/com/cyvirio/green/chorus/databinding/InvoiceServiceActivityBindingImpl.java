/*
 * Concrete binding for invoice_service_activity. The constructor maps five views (the root plus
 * four id-mapped children), ties the root to this binding and requests a first rebind. The only
 * variable is the ServiceViewModel vm: setVm stores it, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flag word under the
 * instance lock but applies nothing to the views. Screen code therefore works with the exposed
 * view fields and the stored view model directly.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class InvoiceServiceActivityBindingImpl extends InvoiceServiceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this order, and the private constructor casts each slot to the
        // matching view type.
        sViewsWithIds.put(R.id.llGoOpen, 1);
        sViewsWithIds.put(R.id.rbInvoice, 2);
        sViewsWithIds.put(R.id.rbOpen, 3);
        sViewsWithIds.put(R.id.tvGoOpen, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceServiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InvoiceServiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[2]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then lets the binding be found from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, discarding the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or setVm until executeBindings runs and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; other ids return false, and a value of another type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing in 0x1 preserves a pending 0x2, so the word may read 0x3 before the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the flags here is all the pass does; no view receives a value from mVm.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
