/*
 * Base binding for one list row of the goods detail screen, exposing a LinearLayout and a title
 * TextView and declaring no variables. The static inflate and bind overloads all resolve through
 * the data binding library with R.layout.goods_detail_rlv_item, those without a component argument
 * filling in DataBindingUtil.getDefaultComponent().
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;

/**
 * Data-binding base for R.layout.goods_detail_rlv_item.
 */
public abstract class GoodsDetailRlvItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  /**
   * Both views arrive already found in the inflated tree; this constructor only stores them.
   */
  protected GoodsDetailRlvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.title = title;
  }

  @NonNull
  public static GoodsDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so the inflater decides whether the row is added to
    // root.
    return ViewDataBinding.<GoodsDetailRlvItemBinding>inflateInternal(inflater, R.layout.goods_detail_rlv_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailRlvItemBinding>inflateInternal(inflater, R.layout.goods_detail_rlv_item, null, false, component);
  }

  @NonNull
  public static GoodsDetailRlvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailRlvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a goods_detail_rlv_item layout.
    return (GoodsDetailRlvItemBinding)bind(component, view, R.layout.goods_detail_rlv_item);
  }
}
