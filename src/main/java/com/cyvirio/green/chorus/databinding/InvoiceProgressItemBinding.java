/*
 * Abstract data-binding base for the invoice_progress_item layout. It exposes eleven child views
 * and holds a MusicSqSp data variable. Each static factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's ID, and the library creates the concrete subclass, such as
 * InvoiceProgressItemBindingImpl. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.MusicSqSp;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public abstract class InvoiceProgressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llInvoiceMoney;

  @NonNull
  public final RoundButton rbDownload;

  @NonNull
  public final RoundButton rbState;

  @NonNull
  public final TextView rbTip;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected MusicSqSp mData;

  /**
   * The subclass passes the views in this parameter order, not in bindings-array order. Because
   * most of them are TextViews, swapping two arguments would still compile but would put the wrong
   * view in a field.
   */
  protected InvoiceProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, LinearLayoutCompat llInvoiceMoney, RoundButton rbDownload,
      RoundButton rbState, TextView rbTip, TextView tvBuyTime, TextView tvCreateTime,
      TextView tvInvoiceMoney, TextView tvMoney, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.llInvoiceMoney = llInvoiceMoney;
    this.rbDownload = rbDownload;
    this.rbState = rbState;
    this.rbTip = rbTip;
    this.tvBuyTime = tvBuyTime;
    this.tvCreateTime = tvCreateTime;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * The generated subclass's version also flags the change and requests a rebind so the title
   * updates.
   */
  public abstract void setData(@Nullable MusicSqSp data);

  @Nullable
  public MusicSqSp getData() {
    return mData;
  }

  @NonNull
  public static InvoiceProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding class the library creates for the inflated view.
    return ViewDataBinding.<InvoiceProgressItemBinding>inflateInternal(inflater, R.layout.invoice_progress_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach, so no parent layout params are applied.
    return ViewDataBinding.<InvoiceProgressItemBinding>inflateInternal(inflater, R.layout.invoice_progress_item, null, false, component);
  }

  @NonNull
  public static InvoiceProgressItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library created for this layout to this type.
    return (InvoiceProgressItemBinding)bind(component, view, R.layout.invoice_progress_item);
  }
}
