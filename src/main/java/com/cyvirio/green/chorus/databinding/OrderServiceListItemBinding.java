/*
 * Gives typed access to a list row that pairs an order-number TextView with a nested RecyclerView,
 * plus the static ways to obtain it. inflate creates order_service_list_item and its binding, and
 * bind wraps a view already inflated from that layout. Both fields are set once in the
 * constructor, and no data variable is declared.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;

/**
 * Data-binding base for R.layout.order_service_list_item.
 */
public abstract class OrderServiceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Stores the two views it is given. _localFieldCount is the number of observable fields the
   * implementing class watches.
   */
  protected OrderServiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderNum, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNum = tvOrderNum;
    this.rlvList = rlvList;
  }

  @NonNull
  public static OrderServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or whether root only supplies
    // layout params.
    return ViewDataBinding.<OrderServiceListItemBinding>inflateInternal(inflater, R.layout.order_service_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<OrderServiceListItemBinding>inflateInternal(inflater, R.layout.order_service_list_item, null, false, component);
  }

  @NonNull
  public static OrderServiceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderServiceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_service_list_item.
    return (OrderServiceListItemBinding)bind(component, view, R.layout.order_service_list_item);
  }
}
