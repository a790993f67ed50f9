/*
 * Abstract binding for search_activity. It exposes an EditText etSearch, two RecyclerViews
 * rlvClass and rlvList, a LinearLayout named layout, and a HomeViewModel variable vm. Subclasses
 * build it with views already cast and implement setVm, and getVm returns whatever setVm last
 * stored in mVm. The static inflate and bind overloads funnel into two deprecated methods that
 * call ViewDataBinding.inflateInternal or bind with R.layout.search_activity, using
 * DataBindingUtil's default component when none is given.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel;

/**
 * Data-binding base for R.layout.search_activity.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rlvClass;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Protected so that the subclass's setVm can write it. It is null before any view model is set,
   * so getVm callers must handle null.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rlvClass, LinearLayout layout, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlvClass = rlvClass;
    this.layout = layout;
    this.rlvList = rlvList;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The result is cast, so the view must come from
    // search_activity.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
