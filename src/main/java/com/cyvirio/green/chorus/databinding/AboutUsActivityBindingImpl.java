/*
 * Concrete data binding for about_us_activity. The constructor maps the inflated tree into a slot
 * array, hands four of the slots to the parent class and marks itself dirty. A long of dirty
 * flags, guarded by synchronizing on this, records pending work: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports it. vm is the only
 * variable setVariable accepts.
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

public class AboutUsActivityBindingImpl extends AboutUsActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its index in the bindings array that mapBindings fills; no included
    // layouts are declared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.version, 2);
    sViewsWithIds.put(R.id.llUser, 3);
    sViewsWithIds.put(R.id.llPrivacy, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AboutUsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 5 slots: the root at 0 plus the four ids in sViewsWithIds at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AboutUsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These slot indices must match sViewsWithIds (1 layout, 4 llPrivacy, 3 llUser, 2 version).
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[4]
        , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 holds the root view itself, kept here as a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view.
    setRootTag(root);
    // Sets the first dirty state and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit. Any nonzero value makes
        // hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings take, so a flag change from
    // another thread is seen.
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
    // Example: setVariable(BR.vm, model) casts and stores model and returns true. Any other id
    // leaves state alone and returns false. A value under BR.vm that is not a SettingViewModel
    // fails the cast.
    if (BR.vm == variableId) {
      setVm((com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags marks the pass as done; hasPendingBindings then returns false until
      // invalidateAll sets them again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
