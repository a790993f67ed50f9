/*
 * Abstract data-binding class for the refresh-list layout: it holds the layout's three views with
 * ids and the vm variable. Its static inflate and bind methods hand the work to ViewDataBinding,
 * which goes through the data-binding mapper, whose lib_common entry builds
 * BaseRefreshListActivityBindingImpl.
 */
package com.braravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braravo.lib_common.R;
import com.braravo.lib_common.base.viewmodel.BaseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for R.layout.base_refresh_list_activity.
 */
public abstract class BaseRefreshListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseViewModel mVm;

  protected BaseRefreshListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, SmartRefreshLayout swipe, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.swipe = swipe;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BaseRefreshListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component; the deprecated ones
    // take it from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the mapper, which checks the root's layout tag before building the
    // binding.
    return ViewDataBinding.<BaseRefreshListActivityBinding>inflateInternal(inflater, R.layout.base_refresh_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRefreshListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so a container's layout params are not
    // applied.
    return ViewDataBinding.<BaseRefreshListActivityBinding>inflateInternal(inflater, R.layout.base_refresh_list_activity, null, false, component);
  }

  @NonNull
  public static BaseRefreshListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the mapper throws if the root's
    // tag does not match.
    return (BaseRefreshListActivityBinding)bind(component, view, R.layout.base_refresh_list_activity);
  }
}
