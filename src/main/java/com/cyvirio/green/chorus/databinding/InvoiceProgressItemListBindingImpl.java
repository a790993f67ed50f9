/*
 * Concrete binding for the invoice progress list item. It maps seven views: the root
 * XUILinearLayout, an ExpandableLayout, a title row, an indicator image, a RoundButton, a
 * RecyclerView and a title TextView. It then tracks an InvoiceProgressEntity through the same
 * dirty-flag scheme as the other bindings. setData stores the entity, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings here only takes and clears the flags and
 * writes nothing into the views, so the mapped view fields are the useful output and callers fill
 * them in themselves.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class InvoiceProgressItemListBindingImpl extends InvoiceProgressItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six id-mapped views occupy slots 1 to 6; the order here fixes which cast in the private
        // constructor each slot receives.
        sViewsWithIds.put(R.id.expandable_layout, 1);
        sViewsWithIds.put(R.id.flTitle, 2);
        sViewsWithIds.put(R.id.iv_indicator, 3);
        sViewsWithIds.put(R.id.rbDownload, 4);
        sViewsWithIds.put(R.id.rlvList, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final com.xuexiang.xui.widget.layout.XUILinearLayout mboundView0;

    public InvoiceProgressItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvoiceProgressItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.layout.ExpandableLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links the root to this binding for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones starting value to the single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings next clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and the value must be an InvoiceProgressEntity or the cast
        // throws.
        if (BR.data == variableId) {
            setData((com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressEntity Data) {
        // Writes the inherited mData field, so getData in the base returns this value immediately,
        // before any rebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the flag bookkeeping happens here: the bits are consumed so hasPendingBindings
            // turns false, and no view is updated from mData.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
