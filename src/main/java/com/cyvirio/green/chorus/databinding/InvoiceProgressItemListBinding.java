/*
 * Abstract data-binding base for the invoice_progress_item_list layout. It exposes a title row
 * with an indicator, a download button, an ExpandableLayout and a nested RecyclerView, and holds
 * an InvoiceProgressEntity data variable. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's ID, and the library supplies the
 * concrete subclass. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressEntity;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

public abstract class InvoiceProgressItemListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayoutCompat flTitle;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final RoundButton rbDownload;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected InvoiceProgressEntity mData;

  /**
   * The subclass must pass the views in this parameter order; the field types differ here, so a
   * swap would usually fail at the cast or at compile time.
   */
  protected InvoiceProgressItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout expandableLayout, LinearLayoutCompat flTitle,
      AppCompatImageView ivIndicator, RoundButton rbDownload, RecyclerView rlvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.flTitle = flTitle;
    this.ivIndicator = ivIndicator;
    this.rbDownload = rbDownload;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which decides how a new entity reaches the views.
   */
  public abstract void setData(@Nullable InvoiceProgressEntity data);

  @Nullable
  public InvoiceProgressEntity getData() {
    return mData;
  }

  @NonNull
  public static InvoiceProgressItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding class to create.
    return ViewDataBinding.<InvoiceProgressItemListBinding>inflateInternal(inflater, R.layout.invoice_progress_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceProgressItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the inflated view gets no parent layout params.
    return ViewDataBinding.<InvoiceProgressItemListBinding>inflateInternal(inflater, R.layout.invoice_progress_item_list, null, false, component);
  }

  @NonNull
  public static InvoiceProgressItemListBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceProgressItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding that the library created for this layout.
    return (InvoiceProgressItemListBinding)bind(component, view, R.layout.invoice_progress_item_list);
  }
}
