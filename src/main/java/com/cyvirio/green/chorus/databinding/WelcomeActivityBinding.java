/*
 * Declares the binding type for the welcome_activity layout, exposing a default layout, an ad
 * image, a splash container and a skip label, plus one bindable WelcomeViewModel variable. The
 * inflate and bind factories pass the layout id to ViewDataBinding, which creates the concrete
 * binding. Callers inflate, then hand over the view model with setViewModel so bound expressions
 * can use it.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.WelcomeViewModel;

/**
 * Data-binding base for R.layout.welcome_activity.
 */
public abstract class WelcomeActivityBinding extends ViewDataBinding {
  /**
   * All four view fields are final and non-null, resolved once from the inflated layout.
   */
  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvSkip;

  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * Views are supplied by the subclass in this parameter order after it resolves the layout's
   * slots.
   */
  protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout defaultLayout, ImageView ivAd, FrameLayout splashContainer, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLayout = defaultLayout;
    this.ivAd = ivAd;
    this.splashContainer = splashContainer;
    this.tvSkip = tvSkip;
  }

  /**
   * Implemented by the concrete subclass; null is accepted by the annotation.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent because no per-call component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, and root only supplies layout params.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams yet.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.welcome_activity, null, false, component);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated welcome_activity layout.
    return (WelcomeActivityBinding)bind(component, view, R.layout.welcome_activity);
  }
}
