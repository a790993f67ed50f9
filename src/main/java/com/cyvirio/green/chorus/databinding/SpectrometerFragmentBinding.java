/*
 * Declares the typed holder for the spectrometer tab screen. It holds an app bar with a collapsing
 * toolbar inside a CoordinatorLayout, two nested bindings for included layouts, a MagicIndicator
 * tab strip, a NoSwipeViewPager and a bindable HomeViewModel. The static inflate and bind methods
 * pass spectrometer_fragment to the androidx runtime, which creates the concrete subclass and
 * fills every field, including the nested bindings. setVm is left to that subclass, and getVm
 * returns the model it last stored.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel;
import com.braravo.lib_common.widget.NoSwipeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SpectrometerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Binding of the included banner layout; its views are reached through this field, not directly.
   */
  @NonNull
  public final BannerLayoutBinding includeTop;

  /**
   * Binding of the included search top bar layout; reach its views through this field.
   */
  @NonNull
  public final SearchTopbarLayoutBinding searchTopbar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Model last passed to setVm, null before that.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Fields are assigned in parameter order, and the nested bindings arrive already constructed.
   */
  protected SpectrometerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingLayout,
      CoordinatorLayout coordinator, BannerLayoutBinding includeTop,
      SearchTopbarLayoutBinding searchTopbar, MagicIndicator tabLayout,
      NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingLayout = collapsingLayout;
    this.coordinator = coordinator;
    this.includeTop = includeTop;
    this.searchTopbar = searchTopbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SpectrometerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpectrometerFragmentBinding>inflateInternal(inflater, R.layout.spectrometer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SpectrometerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so a parent's layout params are not applied.
    return ViewDataBinding.<SpectrometerFragmentBinding>inflateInternal(inflater, R.layout.spectrometer_fragment, null, false, component);
  }

  public static SpectrometerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpectrometerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of spectrometer_fragment.
    return (SpectrometerFragmentBinding)bind(component, view, R.layout.spectrometer_fragment);
  }
}
