/*
 * Holds typed references to the four views of one confirm-order list row (an image, a title, a
 * type label and an amount), along with the ShoppingCartEntity bound to that row. Callers get an
 * instance through inflate or bind, which pass the layout resource to the data-binding runtime.
 * The runtime builds the concrete subclass and hands the looked-up views to the constructor. The
 * row's entity is written through setData, which the subclass implements, and read back through
 * getData.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity;

/**
 * Data-binding base for R.layout.shopcar_confirm_order_rlv_item.
 */
public abstract class ShopcarConfirmOrderRlvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvMoney;

  /**
   * Bindable, so a notifyPropertyChanged on the data property refers to this value; only the
   * subclass's setData writes it, and it may be null.
   */
  @Bindable
  protected ShoppingCartEntity mData;

  /**
   * The subclass calls this with the views it looked up; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ShopcarConfirmOrderRlvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, TextView tvTitle, TextView tvType, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvMoney = tvMoney;
  }

  /**
   * The implementation stores the entity, notifies the data property and schedules a rebind.
   */
  public abstract void setData(@Nullable ShoppingCartEntity data);

  @Nullable
  public ShoppingCartEntity getData() {
    return mData;
  }

  @NonNull
  public static ShopcarConfirmOrderRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed and is simply forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarConfirmOrderRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopcarConfirmOrderRlvItemBinding>inflateInternal(inflater, R.layout.shopcar_confirm_order_rlv_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopcarConfirmOrderRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarConfirmOrderRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ShopcarConfirmOrderRlvItemBinding>inflateInternal(inflater, R.layout.shopcar_confirm_order_rlv_item, null, false, component);
  }

  @NonNull
  public static ShopcarConfirmOrderRlvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarConfirmOrderRlvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so the view must be the root of this
    // same layout.
    return (ShopcarConfirmOrderRlvItemBinding)bind(component, view, R.layout.shopcar_confirm_order_rlv_item);
  }
}
