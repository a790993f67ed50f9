/*
 * Typed view holder for the home_top_rlv_item layout. It exposes an XUILinearLayout named layout
 * and a tvName TextView, and holds one bindable HomeColumnEntity. The static inflate and bind
 * overloads all pass R.layout.home_top_rlv_item to ViewDataBinding, and the ones without a
 * component argument fill in DataBindingUtil's default. The subclass implements setData and writes
 * the column's name into tvName on each rebind. Callers create the binding here and then assign
 * data through setData.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.fragment.home.HomeColumnEntity;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Data-binding base for R.layout.home_top_rlv_item.
 */
public abstract class HomeTopRlvItemBinding extends ViewDataBinding {
  /**
   * Container view mapped from the layout id named layout; the subclass never binds data to it,
   * only tvName.
   */
  @NonNull
  public final XUILinearLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * Current column entity. getData returns it, and it is written only via the subclass's setData,
   * which also schedules a rebind.
   */
  @Bindable
  protected HomeColumnEntity mData;

  protected HomeTopRlvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, XUILinearLayout layout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvName = tvName;
  }

  /**
   * Stores the column, flags it dirty and requests a rebind; null clears the name on the next
   * pass.
   */
  public abstract void setData(@Nullable HomeColumnEntity data);

  @Nullable
  public HomeColumnEntity getData() {
    return mData;
  }

  @NonNull
  public static HomeTopRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the binding is created by
    // inflateInternal.
    return ViewDataBinding.<HomeTopRlvItemBinding>inflateInternal(inflater, R.layout.home_top_rlv_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the returned root is detached and must be added by the caller.
    return ViewDataBinding.<HomeTopRlvItemBinding>inflateInternal(inflater, R.layout.home_top_rlv_item, null, false, component);
  }

  @NonNull
  public static HomeTopRlvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopRlvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; it must be the root of home_top_rlv_item for the cast to
    // succeed.
    return (HomeTopRlvItemBinding)bind(component, view, R.layout.home_top_rlv_item);
  }
}
