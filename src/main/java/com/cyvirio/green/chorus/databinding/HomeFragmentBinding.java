/*
 * Base binding for the home fragment: besides a SmartRefreshLayout and two RecyclerViews it
 * exposes the bindings of two included layouts, a banner block and a search top bar, as fields of
 * their own binding types. A HomeViewModel variable vm is read through getVm and written through
 * the subclass setVm, whose next pass forwards it to the top bar. Inflate and bind overloads all
 * go through the data binding library with R.layout.home_fragment, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for R.layout.home_fragment.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * A binding object for the included banner layout rather than a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final BannerLayoutBinding includeTop;

  @NonNull
  public final RecyclerView rlvColumn;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Binding of the included top bar; the subclass passes vm to it on each pass where vm or a full
   * refresh is pending.
   */
  @NonNull
  public final SearchTopbarLayoutBinding searchTopbar;

  @NonNull
  public final SmartRefreshLayout swipe;

  @Bindable
  protected HomeViewModel mVm;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerLayoutBinding includeTop, RecyclerView rlvColumn, RecyclerView rlvList, SearchTopbarLayoutBinding searchTopbar, SmartRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    this.rlvColumn = rlvColumn;
    this.rlvList = rlvList;
    this.searchTopbar = searchTopbar;
    this.swipe = swipe;
  }

  /**
   * Implemented by the subclass so the change is flagged and reaches the top bar on the next pass.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
