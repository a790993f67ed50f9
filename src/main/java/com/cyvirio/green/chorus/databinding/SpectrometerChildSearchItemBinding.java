/*
 * Declares the typed view holder for one spectrometer child search result row, inflated from
 * spectrometer_child_search_item. It holds seven view references, including two RoundButton
 * widgets and an XUILinearLayout, plus one bindable SpectrometerChildSearchEntity. The static
 * inflate and bind methods pass the layout id to the androidx data binding runtime, which builds
 * the concrete subclass. That subclass implements setData and updates the views, while getData
 * returns the last value stored.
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
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchEntity;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class SpectrometerChildSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final XUILinearLayout llDownload;

  @NonNull
  public final RoundButton rbPay;

  @NonNull
  public final RoundButton rbState;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the row's entity, null until setData runs; rebinding reads it from here.
   */
  @Bindable
  protected SpectrometerChildSearchEntity mData;

  /**
   * The concrete subclass must supply the views in exactly this order, because each parameter is
   * stored in the field of the same name.
   */
  protected SpectrometerChildSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivType, XUILinearLayout llDownload, RoundButton rbPay,
      RoundButton rbState, TextView tvInfo, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.llDownload = llDownload;
    this.rbPay = rbPay;
    this.rbState = rbState;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Storing the entity schedules a rebind, so the views change on the next binding pass, not
   * inside this call.
   */
  public abstract void setData(@Nullable SpectrometerChildSearchEntity data);

  @Nullable
  public SpectrometerChildSearchEntity getData() {
    return mData;
  }

  @NonNull
  public static SpectrometerChildSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerChildSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpectrometerChildSearchItemBinding>inflateInternal(inflater, R.layout.spectrometer_child_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpectrometerChildSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerChildSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpectrometerChildSearchItemBinding>inflateInternal(inflater, R.layout.spectrometer_child_search_item, null, false, component);
  }

  public static SpectrometerChildSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpectrometerChildSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of spectrometer_child_search_item.
    return (SpectrometerChildSearchItemBinding)bind(component, view, R.layout.spectrometer_child_search_item);
  }
}
