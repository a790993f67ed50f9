/*
 * Typed view holder for the invoice_service_item row layout. It exposes two image views (ivSel,
 * ivType) and four text views (buy time, money, title, type), and holds one bindable
 * InvoiceServiceEntity. Every inflate overload goes through inflateInternal with
 * R.layout.invoice_service_item, and both bind overloads go through ViewDataBinding.bind.
 * Overloads without a component argument fill in DataBindingUtil's default. Setting the entity and
 * applying it to the views is left to the subclass's setData and its rebind logic.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.invoiceService.InvoiceServiceEntity;

/**
 * Data-binding base for R.layout.invoice_service_item.
 */
public abstract class InvoiceServiceItemBinding extends ViewDataBinding {
  /**
   * Image view with id ivSel, assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivSel;

  /**
   * Image view with id ivType; the constructor parameter order (ivSel, ivType, then the four text
   * views) must match what the subclass passes.
   */
  @NonNull
  public final ImageView ivType;

  /**
   * Text view with id tvBuyTime.
   */
  @NonNull
  public final TextView tvBuyTime;

  /**
   * Text view with id tvMoney.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Current row entity. getData returns it, and the subclass's setData is what writes it and
   * schedules the refresh.
   */
  @Bindable
  protected InvoiceServiceEntity mData;

  /**
   * Only stores the six view references after the base constructor; binding of data happens later
   * through setData.
   */
  protected InvoiceServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSel, ImageView ivType, TextView tvBuyTime, TextView tvMoney, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSel = ivSel;
    this.ivType = ivType;
    this.tvBuyTime = tvBuyTime;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Nullable so a recycled row can be cleared as well as filled.
   */
  public abstract void setData(@Nullable InvoiceServiceEntity data);

  @Nullable
  public InvoiceServiceEntity getData() {
    return mData;
  }

  @NonNull
  public static InvoiceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row into root, attaching only when attachToRoot is true. A list adapter
    // typically passes false and lets the list attach the row.
    return ViewDataBinding.<InvoiceServiceItemBinding>inflateInternal(inflater, R.layout.invoice_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean layout parameters from a container are not applied
    // during inflation.
    return ViewDataBinding.<InvoiceServiceItemBinding>inflateInternal(inflater, R.layout.invoice_service_item, null, false, component);
  }

  @NonNull
  public static InvoiceServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must be the root of
    // invoice_service_item.
    return (InvoiceServiceItemBinding)bind(component, view, R.layout.invoice_service_item);
  }
}
