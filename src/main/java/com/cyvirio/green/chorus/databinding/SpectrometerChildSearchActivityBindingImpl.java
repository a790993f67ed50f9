/*
 * Concrete binding for the search screen, which has no bound variables; it only looks up the root
 * and three views by id once. Because nothing is bound, the dirty-flag cycle is trivial.
 * invalidateAll sets bit 0x1 and asks for a rebind, and executeBindings just clears the flags so
 * that hasPendingBindings turns false.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;

public class SpectrometerChildSearchActivityBindingImpl extends SpectrometerChildSearchActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The view with id R.id.layout fills slot 2, and that slot becomes the field layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.rlvList, 3);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts as all ones and becomes 0x1 when the constructor calls invalidateAll; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;
  public SpectrometerChildSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SpectrometerChildSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's lookup tag now that mapBindings has found it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Taking the lock keeps this reset ordered with invalidateAll calls made on other threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change is ever handled.
    return false;
  }
}
