/*
 * Holds typed references to the spectrometer search screen's views: the search EditText, a
 * FlowTagLayout from the xui widget library, a LinearLayout and a RecyclerView. It declares no
 * bindable variable, so it only gives typed access to these views. Instances come from inflate or
 * bind, which give the layout resource to the data-binding runtime so it can build the concrete
 * subclass.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

/**
 * Data-binding base for R.layout.spectrometer_search_activity.
 */
public abstract class SpectrometerSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowTagLayout flowTag;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * The subclass supplies the views in its slot order; all four fields are final and are never
   * reassigned.
   */
  protected SpectrometerSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, FlowTagLayout flowTag, LinearLayout layout, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flowTag = flowTag;
    this.layout = layout;
    this.rlvList = rlvList;
  }

  @NonNull
  public static SpectrometerSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit component; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SpectrometerSearchActivityBinding>inflateInternal(inflater, R.layout.spectrometer_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SpectrometerSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<SpectrometerSearchActivityBinding>inflateInternal(inflater, R.layout.spectrometer_search_activity, null, false, component);
  }

  @NonNull
  public static SpectrometerSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpectrometerSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding by layout id, so the view must be this layout's root.
    return (SpectrometerSearchActivityBinding)bind(component, view, R.layout.spectrometer_search_activity);
  }
}
