/*
 * Gives typed access to the four views of one detail row, an ImageView and three TextViews, and
 * the static ways to obtain them. inflate creates a fresh row, and bind wraps an existing row
 * view. No @Bindable variable is declared, so these views are filled directly through the public
 * fields.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;

/**
 * Data-binding base for R.layout.order_service_detail_rlv_item.
 */
public abstract class OrderServiceDetailRlvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores the four views in slot order 1 to 4 of the implementing class's bindings array.
   */
  protected OrderServiceDetailRlvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, TextView tvTitle, TextView tvType, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static OrderServiceDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the row its layout params from that parent
    // without adding the row to it.
    return ViewDataBinding.<OrderServiceDetailRlvItemBinding>inflateInternal(inflater, R.layout.order_service_detail_rlv_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderServiceDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the row's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<OrderServiceDetailRlvItemBinding>inflateInternal(inflater, R.layout.order_service_detail_rlv_item, null, false, component);
  }

  @NonNull
  public static OrderServiceDetailRlvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceDetailRlvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_service_detail_rlv_item.
    return (OrderServiceDetailRlvItemBinding)bind(component, view, R.layout.order_service_detail_rlv_item);
  }
}
