/*
 * Declares the views of one open_member_rlv_item row: a LinearLayout and three TextViews, plus an
 * OpenMemberVipEntity slot named mData. Factories without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(), and those pass
 * R.layout.open_member_rlv_item to ViewDataBinding to create or reuse the concrete binding. Rows
 * get their entity through the abstract setData, and the subclass decides which views reflect it.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberVipEntity;

/**
 * Data-binding base for R.layout.open_member_rlv_item.
 */
public abstract class OpenMemberRlvItemBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once from the subclass's array slots 1 to 4, in this order.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @Bindable
  protected OpenMemberVipEntity mData;

  /**
   * The parameter order must match the subclass's casts, or a TextView could land in the wrong
   * field.
   */
  protected OpenMemberRlvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView tvTitle, TextView tvPrice, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  /**
   * Implementations store the entity, mark it dirty and request a rebind, which is what refreshes
   * the row's text.
   */
  public abstract void setData(@Nullable OpenMemberVipEntity data);

  @Nullable
  public OpenMemberVipEntity getData() {
    // Returns the entity last passed to setData, or null if none was set.
    return mData;
  }

  @NonNull
  public static OpenMemberRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating list rows, passing the parent with attachToRoot false lets the row take the
    // parent's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenMemberRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.open_member_rlv_item and returns the binding for the new
    // row.
    return ViewDataBinding.<OpenMemberRlvItemBinding>inflateInternal(inflater, R.layout.open_member_rlv_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpenMemberRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenMemberRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root has no parent layout parameters until it is placed.
    return ViewDataBinding.<OpenMemberRlvItemBinding>inflateInternal(inflater, R.layout.open_member_rlv_item, null, false, component);
  }

  @NonNull
  public static OpenMemberRlvItemBinding bind(@NonNull View view) {
    // For a row view already inflated from open_member_rlv_item; other views make the cast below
    // fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenMemberRlvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored on the view if present; otherwise it builds one for this layout.
    return (OpenMemberRlvItemBinding)bind(component, view, R.layout.open_member_rlv_item);
  }
}
