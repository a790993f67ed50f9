/*
 * Holds typed references to the views of the mine_fragment layout and a bindable MineViewModel,
 * and offers static ways to inflate or bind that layout. Each inflate overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() to the overload that does take one. That
 * overload calls ViewDataBinding.inflateInternal with R.layout.mine_fragment, and bind does the
 * same for a view that is already inflated. The concrete subclass fills the view fields through
 * the protected constructor and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.MineViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group gpName;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final XUILinearLayout llCustomer;

  @NonNull
  public final XUILinearLayout llInvoiceService;

  @NonNull
  public final XUILinearLayout llOrderService;

  @NonNull
  public final XUILinearLayout llPlatform;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final XUILinearLayout openPowerAttorney;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayout2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipLevel;

  /**
   * Written only by the subclass's setViewModel, and returned as is by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount goes straight to the
   * base class. Several parameters share a type (five XUILinearLayout, two ConstraintLayout, four
   * TextView), so a caller that swaps two of them still compiles but assigns the wrong views.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpName, RadiusImageView ivAvatar, ImageView ivOpenVip, ImageView ivSetting,
      ImageView ivVip, LinearLayout layout, XUILinearLayout llCustomer,
      XUILinearLayout llInvoiceService, XUILinearLayout llOrderService,
      XUILinearLayout llPlatform, TextView loginTip, XUILinearLayout openPowerAttorney,
      TitleBar titleBar, ConstraintLayout topLayout, ConstraintLayout topLayout2, TextView tvName,
      TextView tvVipInfo, TextView tvVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpName = gpName;
    this.ivAvatar = ivAvatar;
    this.ivOpenVip = ivOpenVip;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.layout = layout;
    this.llCustomer = llCustomer;
    this.llInvoiceService = llInvoiceService;
    this.llOrderService = llOrderService;
    this.llPlatform = llPlatform;
    this.loginTip = loginTip;
    this.openPowerAttorney = openPowerAttorney;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.topLayout2 = topLayout2;
    this.tvName = tvName;
    this.tvVipInfo = tvVipInfo;
    this.tvVipLevel = tvVipLevel;
  }

  /**
   * Implementations store the model and schedule a rebind that rewires the click commands.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component, so the result is the same as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated mine_fragment layout.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
