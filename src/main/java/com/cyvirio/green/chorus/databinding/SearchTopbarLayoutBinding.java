/*
 * Exposes typed references to the views of the search_topbar_layout layout and a HomeViewModel
 * slot. It also offers static factories that either inflate that layout or wrap a view that
 * already exists. The constructor assigns each view field once and never changes it, while the
 * concrete subclass supplies setVm and the rebind logic. Callers use inflate when they need new
 * views and bind when the hierarchy is already built.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class SearchTopbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final XUILinearLayout llSearch;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Bound variable read by getVm. It is written only through the subclass's setVm, so it stays
   * null until a view model is supplied.
   */
  @Bindable
  protected HomeViewModel mVm;

  protected SearchTopbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUILinearLayout llSearch, LinearLayoutCompat llTop, LinearLayoutCompat toolbar,
      ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one. The four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true the inflated layout is added to root,
    // and with false root only supplies layout parameters.
    return ViewDataBinding.<SearchTopbarLayoutBinding>inflateInternal(inflater, R.layout.search_topbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout attributes are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<SearchTopbarLayoutBinding>inflateInternal(inflater, R.layout.search_topbar_layout, null, false, component);
  }

  public static SearchTopbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTopbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from search_topbar_layout instead of creating new views, and
    // narrows the result to this type.
    return (SearchTopbarLayoutBinding)bind(component, view, R.layout.search_topbar_layout);
  }
}
