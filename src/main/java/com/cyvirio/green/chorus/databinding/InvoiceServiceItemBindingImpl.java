/*
 * Binds an invoice service row: of the six views mapped by id, only tvTitle takes a value, the
 * text of data.getSpName(). setData (or setVariable with BR.data) stores the entity, marks bit 0x1
 * and asks for a rebind, and invalidateAll marks bit 0x2. executeBindings later takes and clears
 * the flags under the object's lock and writes the title when either bit is set. No observable
 * fields are registered, so a change inside the entity appears only after setData or invalidateAll
 * is called again.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class InvoiceServiceItemBindingImpl extends InvoiceServiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slot 0 is the root, so
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSel, 1);
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.tvBuyTime, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvType, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvoiceServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone makes executeBindings rewrite the
                // title whatever else was pending.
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
        // Only BR.data is handled here; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((com.cyvirio.green.chorus.ui.activity.invoiceService.InvoiceServiceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvirio.green.chorus.ui.activity.invoiceService.InvoiceServiceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and cleared in one locked step, so a setData that arrives
            // during the pass sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.activity.invoiceService.InvoiceServiceEntity data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null the title is set to null; otherwise String.valueOf turns whatever
            // getSpName returns into the text shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, data != null ? java.lang.String.valueOf(data.getSpName()) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
