/*
 * Typed handles for one order-service list row: the order number, type icon, title, type, amount
 * and status. The inflate overloads create the row layout and its binding, and bind wraps a row
 * view that already exists. The overloads without a component use DataBindingUtil's default. The
 * six fields are set once by the constructor, and no data variable is declared.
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
 * Data-binding base for R.layout.order_service_item.
 */
public abstract class OrderServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive in slot order 1 to 6 of the implementing class's bindings array. tvStatus
   * receives the view whose id is tv_status.
   */
  protected OrderServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderNum, ImageView ivType, TextView tvTitle, TextView tvType, TextView tvMoney, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNum = tvOrderNum;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static OrderServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<OrderServiceItemBinding>inflateInternal(inflater, R.layout.order_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<OrderServiceItemBinding>inflateInternal(inflater, R.layout.order_service_item, null, false, component);
  }

  @NonNull
  public static OrderServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_service_item.
    return (OrderServiceItemBinding)bind(component, view, R.layout.order_service_item);
  }
}
