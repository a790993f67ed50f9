/*
 * Gives typed access to the views of setting_mobile_activity and holds a SettingViewModel slot.
 * The views are a countdown button, two text inputs, a container layout and a clickable row. The
 * constructor stores each view once, and the concrete subclass implements setVm and applies the
 * view model. Static inflate overloads build the layout from resources, while bind wraps an
 * existing view. Each path ends in inflateInternal or the inherited bind, using the default
 * binding component when the caller gives none.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel;
import com.xuexiang.xui.widget.button.CountDownButton;

public abstract class SettingMobileActivityBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton btCountdown;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layout;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llLogout;

  /**
   * The field type matches SettingActivityBinding's, so both bindings accept the same
   * SettingViewModel object.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * Views arrive in field declaration order. etCode and etMobile share a type, so swapping them
   * compiles but wires the wrong inputs.
   */
  protected SettingMobileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton btCountdown, EditText etCode, EditText etMobile,
      androidx.appcompat.widget.LinearLayoutCompat layout,
      com.xuexiang.xui.widget.layout.XUILinearLayout llLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCountdown = btCountdown;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.layout = layout;
    this.llLogout = llLogout;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends its
    // layout parameters.
    return ViewDataBinding.<SettingMobileActivityBinding>inflateInternal(inflater, R.layout.setting_mobile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are dropped until the view is
    // attached elsewhere.
    return ViewDataBinding.<SettingMobileActivityBinding>inflateInternal(inflater, R.layout.setting_mobile_activity, null, false, component);
  }

  public static SettingMobileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingMobileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from setting_mobile_activity instead of inflating new views.
    return (SettingMobileActivityBinding)bind(component, view, R.layout.setting_mobile_activity);
  }
}
