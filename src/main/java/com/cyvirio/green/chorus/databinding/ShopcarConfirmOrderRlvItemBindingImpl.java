/*
 * Concrete binding for the confirm-order row. The constructor maps the row's views by id into a
 * bindings array, hands them to the base class and marks everything dirty. Setting data raises a
 * dirty bit and schedules a rebind. executeBindings later takes and clears the bits under the
 * object's lock and writes the entity's name into tvTitle. Bit 0x1 stands for the data variable
 * and bit 0x2 for a full refresh, so either bit triggers the title update.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class ShopcarConfirmOrderRlvItemBindingImpl extends ShopcarConfirmOrderRlvItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings; slot 0 is the root, so the
        // count passed there is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopcarConfirmOrderRlvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopcarConfirmOrderRlvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root before setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which drops any pending data bit; 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        if (BR.data == variableId) {
            setData((com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than data, so a generic caller can tell this layout
            // has no such variable.
            return variableSet;
    }

    public void setData(@Nullable com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass refreshes
            // the title.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass raises a fresh bit and gets its own later rebind.
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only tvTitle is driven by the data; with null data its text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, data != null ? data.getSpName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
