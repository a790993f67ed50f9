/*
 * Gives typed access to the views of the about_us_activity layout and holds a SettingViewModel as
 * its one bindable variable. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and the shorter overloads fill in DataBindingUtil's
 * default component. setVm is left to a concrete subclass, and getVm reads back the protected mVm
 * field.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class AboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final XUILinearLayout llPrivacy;

  @NonNull
  public final XUILinearLayout llUser;

  @NonNull
  public final TextView version;

  /**
   * Null until a subclass assigns it; getVm returns it as it stands.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * Only stores the views it is handed; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layout, XUILinearLayout llPrivacy, XUILinearLayout llUser,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llPrivacy = llPrivacy;
    this.llUser = llUser;
    this.version = version;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.about_us_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.about_us_activity, null, false, component);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that bind finds for R.layout.about_us_activity being a
    // subclass of this type.
    return (AboutUsActivityBinding)bind(component, view, R.layout.about_us_activity);
  }
}
