/*
 * Holds typed references to the shopping-cart screen's views: a TitleBar from the xui widget
 * library, a RecyclerView, the select-all row and its icon, the total-price row and its amount
 * text, and the submit row and its text. It also keeps the OrderViewModel variable, which the
 * subclass's setViewModel writes and getViewModel reads. Instances come from inflate or bind,
 * which give the layout resource to the data-binding runtime. The runtime builds the concrete
 * subclass and passes the views into the constructor.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Data-binding base for R.layout.shopping_cart_fragment.
 */
public abstract class ShoppingCartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final LinearLayout llSelAll;

  @NonNull
  public final ImageView ivSelAll;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Bindable and nullable; it changes only through setViewModel, which notifies the viewModel
   * property.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * The arguments arrive in the order the subclass reads them from its bindings array, so the
   * parameter order must match those slots.
   */
  protected ShoppingCartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, LinearLayout layout, RecyclerView rlvList, LinearLayout llSelAll, ImageView ivSelAll, LinearLayout llTotalPrice, TextView tvMoney, LinearLayout llSubmit, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.layout = layout;
    this.rlvList = rlvList;
    this.llSelAll = llSelAll;
    this.ivSelAll = ivSelAll;
    this.llTotalPrice = llTotalPrice;
    this.tvMoney = tvMoney;
    this.llSubmit = llSubmit;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the subclass, which also flags and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload in which an explicit component replaces the default; when attachToRoot
    // is true, the inflated layout is added to root.
    return ViewDataBinding.<ShoppingCartFragmentBinding>inflateInternal(inflater, R.layout.shopping_cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves attaching the root to the caller.
    return ViewDataBinding.<ShoppingCartFragmentBinding>inflateInternal(inflater, R.layout.shopping_cart_fragment, null, false, component);
  }

  @NonNull
  public static ShoppingCartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the view must be the root of this
    // layout.
    return (ShoppingCartFragmentBinding)bind(component, view, R.layout.shopping_cart_fragment);
  }
}
