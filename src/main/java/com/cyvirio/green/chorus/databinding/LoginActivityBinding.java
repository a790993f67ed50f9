/*
 * Declares the view fields and the LoginViewModel slot for the login_activity binding, together
 * with static factories that inflate or bind that layout. Every factory goes through
 * ViewDataBinding.inflateInternal or bind with a DataBindingComponent, which is the default one
 * unless a deprecated overload is handed a component. setVm is abstract, so the subclass decides
 * how a new view model marks bindings dirty and schedules a rebind; getVm only reports the stored
 * model.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel;
import com.xuexiang.xui.widget.button.CountDownButton;

/**
 * Data-binding base for R.layout.login_activity.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton btCountdown;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  /**
   * Null until setVm runs; the subclass's inverse listeners and executeBindings read it each time
   * they run instead of keeping a copy.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and each view argument
   * must be the view that sits in that role in login_activity.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownButton btCountdown, CheckBox cbAgree, EditText etCode, EditText etMobile, ImageView ivAppName, ImageView ivWechat, LinearLayout llMove, TextView tv1, TextView tv2, TextView tvConfirmBtn, TextView tvContent, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCountdown = btCountdown;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivAppName = ivAppName;
    this.ivWechat = ivWechat;
    this.llMove = llMove;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams for the inflated view and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a login_activity layout; bind receives that layout id
    // together with the view.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
