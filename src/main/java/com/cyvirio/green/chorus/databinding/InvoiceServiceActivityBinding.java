/*
 * Typed view holder for the invoice_service_activity screen layout. It exposes four views (a
 * LinearLayout, two RoundButtons and a TextView) and one bindable ServiceViewModel named vm. The
 * static inflate and bind overloads pass R.layout.invoice_service_activity to ViewDataBinding, and
 * the ones without a component argument use DataBindingUtil's default component. The subclass
 * implements setVm, which stores the view model and schedules a rebind. A screen inflates this
 * binding, sets its content view from the root, and assigns the view model through setVm.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Data-binding base for R.layout.invoice_service_activity.
 */
public abstract class InvoiceServiceActivityBinding extends ViewDataBinding {
  /**
   * Final reference to the view with id llGoOpen, cast to LinearLayout from slot 1 of the mapped
   * array.
   */
  @NonNull
  public final LinearLayout llGoOpen;

  /**
   * RoundButton from the rbInvoice id; like the other view fields, it is assigned once and never
   * replaced.
   */
  @NonNull
  public final RoundButton rbInvoice;

  /**
   * RoundButton from the rbOpen id, slot 3 of the mapped array.
   */
  @NonNull
  public final RoundButton rbOpen;

  /**
   * TextView from the tvGoOpen id, slot 4.
   */
  @NonNull
  public final TextView tvGoOpen;

  /**
   * Current view model. getVm returns it, and only setVm in the subclass writes it, flagging a
   * rebind on each write.
   */
  @Bindable
  protected ServiceViewModel mVm;

  protected InvoiceServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGoOpen, RoundButton rbInvoice, RoundButton rbOpen, TextView tvGoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoOpen = llGoOpen;
    this.rbInvoice = rbInvoice;
    this.rbOpen = rbOpen;
    this.tvGoOpen = tvGoOpen;
  }

  /**
   * Accepts null; the implementation records the value and requests a rebind.
   */
  public abstract void setVm(@Nullable ServiceViewModel vm);

  @Nullable
  public ServiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InvoiceServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<InvoiceServiceActivityBinding>inflateInternal(inflater, R.layout.invoice_service_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, the usual route before handing the root view to an activity's
    // setContentView.
    return ViewDataBinding.<InvoiceServiceActivityBinding>inflateInternal(inflater, R.layout.invoice_service_activity, null, false, component);
  }

  @NonNull
  public static InvoiceServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of invoice_service_activity for the cast to hold.
    return (InvoiceServiceActivityBinding)bind(component, view, R.layout.invoice_service_activity);
  }
}
