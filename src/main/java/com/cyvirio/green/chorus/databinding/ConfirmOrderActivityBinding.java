/*
 * Holds the fifteen id-bearing views of the confirm_order_activity layout as public final fields,
 * together with the bindable OrderViewModel in mVm. The concrete subclass resolves the views and
 * passes them to the protected constructor in a fixed order. setVm is implemented there, and getVm
 * returns the stored model. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.confirm_order_activity. The bind overloads attach to an existing view, and the short
 * forms fill in DataBindingUtil's default component.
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
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Data-binding base for R.layout.confirm_order_activity.
 */
public abstract class ConfirmOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvCreateTime;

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

  @NonNull
  public final XUILinearLayout llSubmit;

  /**
   * Stored by the subclass's setVm; it is null until set, and getVm returns it unchanged.
   */
  @Bindable
  protected OrderViewModel mVm;

  /**
   * Every view is positional, so the parameter order must match the order in which the subclass
   * casts its bindings array; swapping two TextView arguments would compile but bind the wrong
   * views.
   */
  protected ConfirmOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, LinearLayout layout, ImageView ivPic, TextView tvTitle, TextView tvType, TextView tvMoney, TextView tvMemberMoney, TextView tvOrderNum, TextView tvCreateTime, LinearLayout llAlipay, ImageView ivAlipaySelState, LinearLayout llWechat, ImageView ivWechatSelState, TextView tvTotalMoney, XUILinearLayout llSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layout = layout;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvMoney = tvMoney;
    this.tvMemberMoney = tvMemberMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvCreateTime = tvCreateTime;
    this.llAlipay = llAlipay;
    this.ivAlipaySelState = ivAlipaySelState;
    this.llWechat = llWechat;
    this.ivWechatSelState = ivWechatSelState;
    this.tvTotalMoney = tvTotalMoney;
    this.llSubmit = llSubmit;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable OrderViewModel vm);

  @Nullable
  public OrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding that ViewDataBinding creates for it.
    return ViewDataBinding.<ConfirmOrderActivityBinding>inflateInternal(inflater, R.layout.confirm_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the layout is returned unattached.
    return ViewDataBinding.<ConfirmOrderActivityBinding>inflateInternal(inflater, R.layout.confirm_order_activity, null, false, component);
  }

  @NonNull
  public static ConfirmOrderActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from confirm_order_activity.
    return (ConfirmOrderActivityBinding)bind(component, view, R.layout.confirm_order_activity);
  }
}
