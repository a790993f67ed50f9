/*
 * Implements the search result row binding: views are looked up once into eight slots, and after
 * that only tvTitle is kept in step with the entity's spName. setData marks bit 0x1, invalidateAll
 * sets 0x2, and both ask for a rebind. executeBindings swaps the flags to zero under the lock and
 * writes the title when either bit was set. The other six views are exposed but receive no values
 * from this binding.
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
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchEntity;

public class SpectrometerChildSearchItemBindingImpl extends SpectrometerChildSearchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 7 come from ids. Slot 0 is the root and slot 1 is tvTitle, which is found by its
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivType, 2);
    sViewsWithIds.put(R.id.tvType, 3);
    sViewsWithIds.put(R.id.rbState, 4);
    sViewsWithIds.put(R.id.rbPay, 5);
    sViewsWithIds.put(R.id.llDownload, 6);
    sViewsWithIds.put(R.id.tvInfo, 7);
  }
  @NonNull
  private final com.xuexiang.xui.widget.layout.XUILinearLayout rootLayout;

  private long mDirtyFlags = -1L;
  public SpectrometerChildSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root, tvTitle and the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SpectrometerChildSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers and constructor order differ, so both lists must change together. For example,
    // rbPay is slot 5 but comes before rbState, which is slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[6]
        , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[5]
        , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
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
    // Any other id returns false, telling the caller that this binding has no such variable.
    if (BR.data == variableId) {
      setData((com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SpectrometerChildSearchEntity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of data before the rebind runs, so getData already returns the
    // new entity when they react.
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
    SpectrometerChildSearchEntity data = mData;

    // The 0x3 mask covers both bits. For example, setData alone leaves 0x1, and 0x1 & 0x3 is
    // non-zero, so spName is read again.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null entity leaves dataSpName null, so the title is set to null text.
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
    return false;
  }
}
