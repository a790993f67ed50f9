/*
 * Holds typed references to one spectrometer search list row's image and title views, together
 * with the SpectrometerSearchEntity bound to that row. The concrete subclass implements setData
 * and fills both views from the entity, and getData reads back the value last set. Instances come
 * from inflate or bind, which give the layout resource to the data-binding runtime.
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
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerSearchEntity;

/**
 * Data-binding base for R.layout.spectrometer_search_item.
 */
public abstract class SpectrometerSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable and nullable; only the subclass's setData writes it.
   */
  @Bindable
  protected SpectrometerSearchEntity mData;

  /**
   * Both views come from the subclass's bindings array in slot order.
   */
  protected SpectrometerSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the entity, notifies the data property and schedules a rebind.
   */
  public abstract void setData(@Nullable SpectrometerSearchEntity data);

  @Nullable
  public SpectrometerSearchEntity getData() {
    return mData;
  }

  @NonNull
  public static SpectrometerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; takes an explicit component in place of the default.
    return ViewDataBinding.<SpectrometerSearchItemBinding>inflateInternal(inflater, R.layout.spectrometer_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpectrometerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<SpectrometerSearchItemBinding>inflateInternal(inflater, R.layout.spectrometer_search_item, null, false, component);
  }

  @NonNull
  public static SpectrometerSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout, because the runtime picks the binding class
    // by layout id.
    return (SpectrometerSearchItemBinding)bind(component, view, R.layout.spectrometer_search_item);
  }
}
