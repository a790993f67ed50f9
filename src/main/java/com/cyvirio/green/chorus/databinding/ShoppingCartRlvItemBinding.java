/*
 * Declares the typed view holder for one shopping cart list row inflated from
 * shopping_cart_rlv_item. It holds six view references fixed at construction and one bindable
 * ShoppingCartEntity. Callers get an instance through the static inflate or bind methods, which
 * pass the layout id to the androidx data binding runtime. That runtime builds the concrete
 * subclass, which implements setData and pushes the entity onto the views; getData only returns
 * what setData last stored.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity;

public abstract class ShoppingCartRlvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llSel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Last entity passed to setData, null until then; the concrete subclass reads it from here when
   * it rebinds.
   */
  @Bindable
  protected ShoppingCartEntity mData;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is how many
   * observable fields the runtime should track for this binding.
   */
  protected ShoppingCartRlvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSel, ImageView ivType, LinearLayoutCompat llSel, TextView tvMoney,
      TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSel = ivSel;
    this.ivType = ivType;
    this.llSel = llSel;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable ShoppingCartEntity data);

  @Nullable
  public ShoppingCartEntity getData() {
    return mData;
  }

  @NonNull
  public static ShoppingCartRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartRlvItemBinding>inflateInternal(inflater, R.layout.shopping_cart_rlv_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCartRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartRlvItemBinding>inflateInternal(inflater, R.layout.shopping_cart_rlv_item, null, false, component);
  }

  public static ShoppingCartRlvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartRlvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from shopping_cart_rlv_item.
    return (ShoppingCartRlvItemBinding)bind(component, view, R.layout.shopping_cart_rlv_item);
  }
}
