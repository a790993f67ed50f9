/*
 * Declares the typed view handles for the order-complete screen and the static ways to obtain
 * them. The inflate overloads build the layout and return its binding, while bind attaches to a
 * view tree already inflated from that layout. Each public field is filled once by the constructor
 * and never reassigned. The view model lives in mVm and changes only through the abstract setVm,
 * which the implementing class uses to also flag and schedule a rebind. The overloads that take no
 * component fall back to the default one from DataBindingUtil.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Data-binding base for R.layout.order_complete_activity.
 */
public abstract class OrderCompleteActivityBinding extends ViewDataBinding {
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
  public final RoundButton rbSign1;

  @NonNull
  public final RoundButton rbSign2;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final XUILinearLayout llSubmit;

  @Bindable
  protected OrderViewModel mVm;

  /**
   * Views arrive in the same order that the implementing class reads them from its bindings array,
   * slots 1 to 14. _localFieldCount is the number of observable fields watched, and the
   * implementing class passes 0.
   */
  protected OrderCompleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, LinearLayout layout, ImageView ivPic, TextView tvTitle, TextView tvType, TextView tvMoney, RoundButton rbSign1, RoundButton rbSign2, TextView tvOrderNum, TextView tvCreateTime, TextView tvPayTime, ImageView ivPayType, TextView tvPayType, XUILinearLayout llSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layout = layout;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvMoney = tvMoney;
    this.rbSign1 = rbSign1;
    this.rbSign2 = rbSign2;
    this.tvOrderNum = tvOrderNum;
    this.tvCreateTime = tvCreateTime;
    this.tvPayTime = tvPayTime;
    this.ivPayType = ivPayType;
    this.tvPayType = tvPayType;
    this.llSubmit = llSubmit;
  }

  public abstract void setVm(@Nullable OrderViewModel vm);

  @Nullable
  public OrderViewModel getVm() {
    // Returns whatever was last passed to setVm, which may be null.
    return mVm;
  }

  @NonNull
  public static OrderCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<OrderCompleteActivityBinding>inflateInternal(inflater, R.layout.order_complete_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The returned view has no parent, and the layout_
    // attributes on its root element have no container to resolve against.
    return ViewDataBinding.<OrderCompleteActivityBinding>inflateInternal(inflater, R.layout.order_complete_activity, null, false, component);
  }

  @NonNull
  public static OrderCompleteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompleteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against order_complete_activity. The cast assumes the
    // binding for that layout is of this type.
    return (OrderCompleteActivityBinding)bind(component, view, R.layout.order_complete_activity);
  }
}
