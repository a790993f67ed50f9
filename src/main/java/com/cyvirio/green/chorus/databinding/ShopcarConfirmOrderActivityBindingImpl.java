/*
 * Concrete binding for shopcar_confirm_order_activity with no variables or expressions. Its
 * constructor asks mapBindings for an eleven-slot array, with the root LinearLayout at 0 and the
 * ten views with ids at 1 to 10, then casts each slot to the type the base constructor expects.
 * After construction, invalidateAll sets flag 0x1 and requests a rebind. executeBindings only
 * takes and clears that flag under the object's lock, so this class never writes to a view.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class ShopcarConfirmOrderActivityBindingImpl extends ShopcarConfirmOrderActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the base constructor's parameter order. A view added to the
        // layout needs an id entry, a larger array size and a matching cast.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.rlvList, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.llAlipay, 5);
        sViewsWithIds.put(R.id.ivAlipaySelState, 6);
        sViewsWithIds.put(R.id.llWechat, 7);
        sViewsWithIds.put(R.id.ivWechatSelState, 8);
        sViewsWithIds.put(R.id.tvTotalMoney, 9);
        sViewsWithIds.put(R.id.llSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopcarConfirmOrderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopcarConfirmOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[10]
            );
        // Slot 0 is the root view, kept privately because it has no id in the table and is not a
        // base field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any earlier bits are replaced by
                // 0x1.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every variableId returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observed field change needs a rebind, and
        // with zero local fields none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
