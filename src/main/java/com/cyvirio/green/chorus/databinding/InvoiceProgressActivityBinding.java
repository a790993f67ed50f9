/*
 * Abstract data-binding base for the invoice_progress_activity layout. It exposes the tab
 * indicator and view pager and holds a ServiceViewModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's ID, and the data binding library
 * creates the concrete subclass, such as InvoiceProgressActivityBindingImpl. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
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

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel;
import com.braravo.lib_common.widget.NoSwipeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class InvoiceProgressActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  @Bindable
  protected ServiceViewModel mVm;

  protected InvoiceProgressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the variable schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable ServiceViewModel vm);

  @Nullable
  public ServiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InvoiceProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for the inflated view.
    return ViewDataBinding.<InvoiceProgressActivityBinding>inflateInternal(inflater, R.layout.invoice_progress_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the view gets no layout params from a parent.
    return ViewDataBinding.<InvoiceProgressActivityBinding>inflateInternal(inflater, R.layout.invoice_progress_activity, null, false, component);
  }

  @NonNull
  public static InvoiceProgressActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library creates the binding registered for this layout; the cast narrows it to this
    // type.
    return (InvoiceProgressActivityBinding)bind(component, view, R.layout.invoice_progress_activity);
  }
}
