/*
 * Implements the shopping cart row binding: it locates the row's views once, then keeps tvTitle
 * showing the entity's spName. setData and invalidateAll set bits in mDirtyFlags under the object
 * lock and ask the runtime for a rebind. executeBindings later takes and clears those bits in one
 * locked step and writes the title only if one was set. A setData that lands during a rebind
 * therefore stays pending for the next pass.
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

public class ShoppingCartRlvItemBindingImpl extends ShoppingCartRlvItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots for views found by id. Slot 0 is the root and slot 1 is tvTitle, which mapBindings finds
   * through its binding tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSel, 2);
    sViewsWithIds.put(R.id.ivSel, 3);
    sViewsWithIds.put(R.id.ivType, 4);
    sViewsWithIds.put(R.id.tvMoney, 5);
    sViewsWithIds.put(R.id.tvType, 6);
  }
  @NonNull
  private final com.xuexiang.xui.widget.layout.XUILinearLayout rootLayout;

  /**
   * Bit 0x1 means data changed and bit 0x2 means rebind everything. The initial -1 marks every bit
   * dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ShoppingCartRlvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, tvTitle and the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ShoppingCartRlvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
    // Clears the lookup tags that mapBindings relied on.
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataSpName = null;
    com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity data = mData;

    // A 0x3 mask re-reads spName when either bit is set. For example, right after construction the
    // flags are 0x2, so the title is written even if no entity was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null entity, dataSpName stays null and the title text is set to null.
        if (data != null) {
          // read data.spName
          dataSpName = data.getSpName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataSpName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields; its local field count is 0.
    return false;
  }
}
