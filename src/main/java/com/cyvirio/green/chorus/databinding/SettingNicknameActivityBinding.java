/*
 * Exposes the views of setting_nickname_activity, namely a nickname input, a container layout and
 * a clickable row, together with a SettingViewModel slot. The constructor stores each view once,
 * and the subclass supplies setVm and any binding logic. Callers use inflate to create the layout
 * or bind to wrap an existing view. The short overloads fill in the default binding component
 * before delegating.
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

public abstract class SettingNicknameActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layout;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llLogout;

  /**
   * Stays null until the subclass's setVm is called.
   */
  @Bindable
  protected SettingViewModel mVm;

  protected SettingNicknameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNickname,
      androidx.appcompat.widget.LinearLayoutCompat layout,
      com.xuexiang.xui.widget.layout.XUILinearLayout llLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.layout = layout;
    this.llLogout = llLogout;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters, and the caller attaches the view.
    return ViewDataBinding.<SettingNicknameActivityBinding>inflateInternal(inflater, R.layout.setting_nickname_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout attributes are not applied yet.
    return ViewDataBinding.<SettingNicknameActivityBinding>inflateInternal(inflater, R.layout.setting_nickname_activity, null, false, component);
  }

  public static SettingNicknameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingNicknameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from setting_nickname_activity instead of creating new views.
    return (SettingNicknameActivityBinding)bind(component, view, R.layout.setting_nickname_activity);
  }
}
