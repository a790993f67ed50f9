/*
 * Concrete binding for invoice_progress_item. The constructor pulls views out of the mapped
 * bindings array, and tvTitle is the only view driven by an expression. setData records the new
 * item, sets its dirty bit and requests a rebind. The following executeBindings pass snapshots and
 * clears the flags and writes data.spName into tvTitle whenever the data bit or the invalidate-all
 * bit is set.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class InvoiceProgressItemBindingImpl extends InvoiceProgressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle is missing from this map because it has a binding expression, so mapBindings
        // places it at slot 1 by its binding tag; slot 0 is the root and these IDs fill slots 2 to
        // 11.
        sViewsWithIds.put(R.id.tvBuyTime, 2);
        sViewsWithIds.put(R.id.rbTip, 3);
        sViewsWithIds.put(R.id.ivType, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.rbState, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.tvCreateTime, 8);
        sViewsWithIds.put(R.id.llInvoiceMoney, 9);
        sViewsWithIds.put(R.id.rbDownload, 10);
        sViewsWithIds.put(R.id.tvInvoiceMoney, 11);
    }
    @NonNull
    private final com.xuexiang.xui.widget.layout.XUILinearLayout mboundView0;

    public InvoiceProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, tvTitle and the ten views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InvoiceProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the indices jump around; for
        // example, ivType comes first but is bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[10]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle carried a binding tag for mapping; it is cleared like the root's.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2 is set, but executeBindings tests 0x3, so the
                // title is still rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID is rejected with false.
        if (BR.data == variableId) {
            setData((com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.MusicSqSp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Calling setData does not update the view at once: it marks bit 0x1, notifies listeners on
     * BR.data, and requestRebind schedules executeBindings to run later.
     */
    public void setData(@Nullable com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.MusicSqSp Data) {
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
        // The flags are copied and cleared under the lock, so a setData that arrives during the
        // pass sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.MusicSqSp data = mData;
        java.lang.String dataSpName = null;

        // 0x3 combines the data bit 0x1 and the invalidate-all bit 0x2; for example, flags of 0x1
        // after setData give 0x1 & 0x3 = 1, so spName is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, dataSpName stays null and the title is set to null, which clears
                // it.
                if (data != null) {
                    // read data.spName
                    dataSpName = data.getSpName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call to TextView.setText when the text has
            // not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataSpName);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
