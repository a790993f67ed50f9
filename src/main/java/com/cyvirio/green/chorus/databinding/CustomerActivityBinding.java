/*
 * Gives typed access to the WebView in the customer_activity layout and holds a bindable
 * SettingViewModel. The concrete subclass supplies the WebView to the protected constructor and
 * implements setVm; getVm returns whatever was last stored. The inflate and bind overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.customer_activity. The short forms use
 * DataBindingUtil's default component.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.SettingViewModel;

/**
 * Data-binding base for R.layout.customer_activity.
 */
public abstract class CustomerActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Null until setVm stores a model.
   */
  @Bindable
  protected SettingViewModel mVm;

  protected CustomerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerActivityBinding>inflateInternal(inflater, R.layout.customer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root.
    return ViewDataBinding.<CustomerActivityBinding>inflateInternal(inflater, R.layout.customer_activity, null, false, component);
  }

  @NonNull
  public static CustomerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes that
    // layout.
    return (CustomerActivityBinding)bind(component, view, R.layout.customer_activity);
  }
}
