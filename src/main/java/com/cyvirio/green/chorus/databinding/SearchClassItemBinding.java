/*
 * Abstract binding for search_class_item, holding a LinearLayout llLayout and a TextView
 * tvClassName with no bound variables. A subclass supplies the two views already found, and the
 * constructor stores them in final fields beside the base class's root and component. The plain
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * deprecated overloads that inflate R.layout.search_class_item or bind an existing view.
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
 * Data-binding base for R.layout.search_class_item.
 */
public abstract class SearchClassItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvClassName;

  /**
   * The argument order, llLayout then tvClassName, must match the subclass passing its slots 1 and
   * 2.
   */
  protected SearchClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLayout, TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvClassName = tvClassName;
  }

  @NonNull
  public static SearchClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchClassItemBinding>inflateInternal(inflater, R.layout.search_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the caller receives a detached root and
    // attaches it itself.
    return ViewDataBinding.<SearchClassItemBinding>inflateInternal(inflater, R.layout.search_class_item, null, false, component);
  }

  @NonNull
  public static SearchClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the view was inflated elsewhere. The result is cast to this type.
    return (SearchClassItemBinding)bind(component, view, R.layout.search_class_item);
  }
}
