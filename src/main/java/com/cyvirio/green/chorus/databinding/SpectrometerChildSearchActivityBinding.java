/*
 * Gives callers typed access to the spectrometer child search screen's search box, container
 * layout and result list, either after inflating the layout or by binding an existing view. Every
 * factory method ends in the androidx runtime with R.layout.spectrometer_child_search_activity.
 * The runtime supplies the concrete subclass that fills the three final fields.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvirio.green.chorus.R;

/**
 * Typed holder for spectrometer_child_search_activity: the search box, a LinearLayout held as
 * layout, and the list. This layout declares no bound variable, so there is no setter.
 */
public abstract class SpectrometerChildSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The concrete subclass passes the three views in this order, and they stay fixed for the life
   * of the binding.
   */
  protected SpectrometerChildSearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout layout, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layout = layout;
    this.rlvList = rlvList;
  }

  @NonNull
  public static SpectrometerChildSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerChildSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the binding for the inflated
    // layout is still what comes back.
    return ViewDataBinding.<SpectrometerChildSearchActivityBinding>inflateInternal(inflater, R.layout.spectrometer_child_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SpectrometerChildSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerChildSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so a parent's layout params are not applied.
    return ViewDataBinding.<SpectrometerChildSearchActivityBinding>inflateInternal(inflater, R.layout.spectrometer_child_search_activity, null, false, component);
  }

  public static SpectrometerChildSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpectrometerChildSearchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view is already inflated; the cast assumes it came from this layout.
    return (SpectrometerChildSearchActivityBinding)bind(component, view, R.layout.spectrometer_child_search_activity);
  }
}
