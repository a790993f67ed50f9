/*
 * Exposes typed handles to the order-service detail screen's views, including a RecyclerView, and
 * holds the OrderServiceEntity shown there. The inflate overloads create the layout and its
 * binding, and bind attaches to a view that is already inflated. The overloads without a component
 * all fall back to the default one from DataBindingUtil. The entity is kept in mData and is
 * replaced only through the abstract setData.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity;

/**
 * Data-binding base for R.layout.order_service_detail_activity.
 */
public abstract class OrderServiceDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * This is null until setData runs. The implementing class reads it in executeBindings to fill
   * the order-number, creation-time and pay-time texts.
   */
  @Bindable
  protected OrderServiceEntity mData;

  /**
   * Views arrive in slot order 1 to 9 of the implementing class's bindings array and are stored
   * once.
   */
  protected OrderServiceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderNum, TextView tvCreateTime, TextView tvPayTime, TextView tvOrderStatus, LinearLayout llPayType, ImageView ivPayType, TextView tvPayType, RecyclerView rlvList, TextView tvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNum = tvOrderNum;
    this.tvCreateTime = tvCreateTime;
    this.tvPayTime = tvPayTime;
    this.tvOrderStatus = tvOrderStatus;
    this.llPayType = llPayType;
    this.ivPayType = ivPayType;
    this.tvPayType = tvPayType;
    this.rlvList = rlvList;
    this.tvPayMoney = tvPayMoney;
  }

  public abstract void setData(@Nullable OrderServiceEntity data);

  @Nullable
  public OrderServiceEntity getData() {
    // Returns the last value given to setData, or null if none was given.
    return mData;
  }

  @NonNull
  public static OrderServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root is used only for
    // layout params.
    return ViewDataBinding.<OrderServiceDetailActivityBinding>inflateInternal(inflater, R.layout.order_service_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the root element have no container to apply
    // to.
    return ViewDataBinding.<OrderServiceDetailActivityBinding>inflateInternal(inflater, R.layout.order_service_detail_activity, null, false, component);
  }

  @NonNull
  public static OrderServiceDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against order_service_detail_activity. The cast assumes the view was inflated from
    // that layout.
    return (OrderServiceDetailActivityBinding)bind(component, view, R.layout.order_service_detail_activity);
  }
}
