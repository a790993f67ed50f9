/*
 * Declares the view fields and the ServiceViewModel slot for the open_power_of_attorney_activity
 * layout, plus static factories that inflate that layout or wrap an existing view from it. It
 * holds fifteen views: six EditTexts, three LinearLayouts and six TextViews, each final and set
 * once in the constructor. Factories without a component argument forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.open_power_of_attorney_activity to ViewDataBinding, which creates the concrete binding
 * or returns one already stored on the view. The model is held in mVm, written only through the
 * abstract setVm and read through getVm.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel;

/**
 * Data-binding base for R.layout.open_power_of_attorney_activity.
 */
public abstract class OpenPowerOfAttorneyActivityBinding extends ViewDataBinding {
  /**
   * The six text inputs come first in the constructor and take slots 1 to 6 of the subclass's
   * bindings array.
   */
  @NonNull
  public final EditText etGameName;

  @NonNull
  public final EditText etGameTime;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etTeamLeader;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final EditText etUnit;

  /**
   * The three LinearLayouts take slots 7 to 9 in the subclass.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * The six TextViews take slots 10 to 15, in pairs where each name also has a Tip variant.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTip;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvCountyTip;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceTip;

  @Bindable
  protected ServiceViewModel mVm;

  /**
   * The fifteen view parameters must keep this order to match the subclass's casts of bindings[1]
   * to bindings[15]; a swap would store a view in the wrong field or throw ClassCastException.
   */
  protected OpenPowerOfAttorneyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etGameName, EditText etGameTime, EditText etMobile, EditText etTeamLeader, EditText etTeamName, EditText etUnit, LinearLayout layout, LinearLayout llAddress, LinearLayout llSubmit, TextView tvCity, TextView tvCityTip, TextView tvCounty, TextView tvCountyTip, TextView tvProvince, TextView tvProvinceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGameName = etGameName;
    this.etGameTime = etGameTime;
    this.etMobile = etMobile;
    this.etTeamLeader = etTeamLeader;
    this.etTeamName = etTeamName;
    this.etUnit = etUnit;
    this.layout = layout;
    this.llAddress = llAddress;
    this.llSubmit = llSubmit;
    this.tvCity = tvCity;
    this.tvCityTip = tvCityTip;
    this.tvCounty = tvCounty;
    this.tvCountyTip = tvCountyTip;
    this.tvProvince = tvProvince;
    this.tvProvinceTip = tvProvinceTip;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind.
   */
  public abstract void setVm(@Nullable ServiceViewModel vm);

  @Nullable
  public ServiceViewModel getVm() {
    // Returns the model from the last setVm call, or null if there was none.
    return mVm;
  }

  @NonNull
  public static OpenPowerOfAttorneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenPowerOfAttorneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.open_power_of_attorney_activity and returns the binding
    // for the new root.
    return ViewDataBinding.<OpenPowerOfAttorneyActivityBinding>inflateInternal(inflater, R.layout.open_power_of_attorney_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenPowerOfAttorneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenPowerOfAttorneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<OpenPowerOfAttorneyActivityBinding>inflateInternal(inflater, R.layout.open_power_of_attorney_activity, null, false, component);
  }

  @NonNull
  public static OpenPowerOfAttorneyActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; any other view makes the cast in the overload
    // below fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenPowerOfAttorneyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when there is one; otherwise it builds one
    // for this layout.
    return (OpenPowerOfAttorneyActivityBinding)bind(component, view, R.layout.open_power_of_attorney_activity);
  }
}
