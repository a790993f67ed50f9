/*
 * Declares the typed view fields of the setting_activity layout and a SettingViewModel slot. The
 * fields are six XUILinearLayout rows, an avatar image, an arrow image, a container layout and
 * three text views. The concrete subclass supplies setVm and decides how the view model reaches
 * the views, while this class only stores the views, which its constructor assigns once. Static
 * inflate overloads create the layout from resources, and the bind overloads wrap a hierarchy that
 * already exists. Every overload ends in either inflateInternal or the inherited bind, using the
 * default binding component when none is given.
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
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.xuexiang.xui.widget.imageview.RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivMobileArrow;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layout;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llAboutUs;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llAvatar;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llLogout;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llMobile;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llNickname;

  @NonNull
  public final com.xuexiang.xui.widget.layout.XUILinearLayout llSignOUT;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  /**
   * Holds the view model last passed to setVm. The view fields are final, but this one can be
   * replaced or set to null.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the fields, and subclasses must pass views in
   * exactly this order. Six of them share the XUILinearLayout type and three share TextView, so
   * swapping two of them would still compile but wire the wrong views.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xuexiang.xui.widget.imageview.RadiusImageView ivAvatar, ImageView ivMobileArrow,
      androidx.appcompat.widget.LinearLayoutCompat layout,
      com.xuexiang.xui.widget.layout.XUILinearLayout llAboutUs,
      com.xuexiang.xui.widget.layout.XUILinearLayout llAvatar,
      com.xuexiang.xui.widget.layout.XUILinearLayout llLogout,
      com.xuexiang.xui.widget.layout.XUILinearLayout llMobile,
      com.xuexiang.xui.widget.layout.XUILinearLayout llNickname,
      com.xuexiang.xui.widget.layout.XUILinearLayout llSignOUT, TextView tvId, TextView tvMobile,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMobileArrow = ivMobileArrow;
    this.layout = layout;
    this.llAboutUs = llAboutUs;
    this.llAvatar = llAvatar;
    this.llLogout = llLogout;
    this.llMobile = llMobile;
    this.llNickname = llNickname;
    this.llSignOUT = llSignOUT;
    this.tvId = tvId;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.setting_activity and returns the binding for its root. With attachToRoot
    // false, the caller must add the returned root view itself.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout attributes are not applied until the
    // view is attached.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from setting_activity; the cast narrows the general result
    // to this type.
    return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
  }
}
