/*
 * Declares the view fields and the ServiceViewModel slot for the open_invoice_activity layout,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those hand R.layout.open_invoice_activity to
 * ViewDataBinding, which builds the concrete binding. The view fields are fixed in the
 * constructor. The view model lives in mVm, which is written only through the abstract setVm and
 * read back through getVm.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel;

/**
 * Data-binding base for R.layout.open_invoice_activity.
 */
public abstract class OpenInvoiceActivityBinding extends ViewDataBinding {
  /**
   * Six text inputs, two LinearLayouts and a TextView follow; each is final and set exactly once,
   * from the array slot the subclass casts for it.
   */
  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final EditText etUnitNum;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvInvoiceType;

  @Bindable
  protected ServiceViewModel mVm;

  /**
   * The parameter order must match the order in which the subclass casts bindings[1] to
   * bindings[9]; a mismatch would store the wrong view in a field or throw ClassCastException.
   */
  protected OpenInvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddr, EditText etBankName, EditText etEmail, EditText etMobile, EditText etUnit, EditText etUnitNum, LinearLayout layout, LinearLayout llSubmit, TextView tvInvoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddr = etAddr;
    this.etBankName = etBankName;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etUnit = etUnit;
    this.etUnitNum = etUnitNum;
    this.layout = layout;
    this.llSubmit = llSubmit;
    this.tvInvoiceType = tvInvoiceType;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable ServiceViewModel vm);

  @Nullable
  public ServiceViewModel getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static OpenInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.open_invoice_activity and returns the binding attached to
    // the new root, using component for any binding adapters.
    return ViewDataBinding.<OpenInvoiceActivityBinding>inflateInternal(inflater, R.layout.open_invoice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<OpenInvoiceActivityBinding>inflateInternal(inflater, R.layout.open_invoice_activity, null, false, component);
  }

  @NonNull
  public static OpenInvoiceActivityBinding bind(@NonNull View view) {
    // For a view that is already inflated; the view must come from open_invoice_activity or the
    // cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenInvoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding already stored on the view when one exists,
    // otherwise it builds one for the given layout.
    return (OpenInvoiceActivityBinding)bind(component, view, R.layout.open_invoice_activity);
  }
}
