/*
 * Abstract binding for shopcar_confirm_order_activity that exposes ten views from the layout as
 * public final fields. They are a TitleBar, the layout container and rlvList, the tvCount and
 * tvTotalMoney TextViews, two rows each with a state ImageView, and the llSubmit row. It declares
 * no variables, so nothing is bound here and anything shown in these views has to be written to
 * them directly. A subclass passes the views, already cast, to the protected constructor. The
 * static inflate and bind overloads supply DataBindingUtil's default component where none is given
 * and call inflateInternal or bind with R.layout.shopcar_confirm_order_activity.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Data-binding base for R.layout.shopcar_confirm_order_activity.
 */
public abstract class ShopcarConfirmOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvCount;

  /**
   * The rows and their state ImageViews come in the order llAlipay, ivAlipaySelState, llWechat,
   * ivWechatSelState, matching slots 5 to 8 in the subclass.
   */
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final ImageView ivAlipaySelState;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView ivWechatSelState;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * llSubmit is an XUILinearLayout, not a plain LinearLayout, so the subclass's cast for slot 10
   * must use that type.
   */
  @NonNull
  public final XUILinearLayout llSubmit;

  /**
   * Ten view parameters follow _localFieldCount in a fixed order, and the subclass supplies slots
   * 1 to 10 in exactly this order, so adding or reordering a view means changing both.
   */
  protected ShopcarConfirmOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, LinearLayout layout, RecyclerView rlvList, TextView tvCount, LinearLayout llAlipay, ImageView ivAlipaySelState, LinearLayout llWechat, ImageView ivWechatSelState, TextView tvTotalMoney, XUILinearLayout llSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layout = layout;
    this.rlvList = rlvList;
    this.tvCount = tvCount;
    this.llAlipay = llAlipay;
    this.ivAlipaySelState = ivAlipaySelState;
    this.llWechat = llWechat;
    this.ivWechatSelState = ivWechatSelState;
    this.tvTotalMoney = tvTotalMoney;
    this.llSubmit = llSubmit;
  }

  @NonNull
  public static ShopcarConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class without a cast at the call site.
    return ViewDataBinding.<ShopcarConfirmOrderActivityBinding>inflateInternal(inflater, R.layout.shopcar_confirm_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopcarConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopcarConfirmOrderActivityBinding>inflateInternal(inflater, R.layout.shopcar_confirm_order_activity, null, false, component);
  }

  @NonNull
  public static ShopcarConfirmOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopcarConfirmOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree, which must have been inflated from
    // shopcar_confirm_order_activity for the cast to hold.
    return (ShopcarConfirmOrderActivityBinding)bind(component, view, R.layout.shopcar_confirm_order_activity);
  }
}
