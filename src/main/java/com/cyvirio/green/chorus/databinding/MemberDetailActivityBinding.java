/*
 * Holds the two id-found text views of member_detail_activity and the OrderViewModel slot, and
 * supplies static factories that inflate or bind that layout through ViewDataBinding with the
 * default component or one passed in. setVm is abstract; the subclass stores the model and
 * schedules the rebind that applies it.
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
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel;

/**
 * Data-binding base for R.layout.member_detail_activity.
 */
public abstract class MemberDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Null until setVm is called; getVm returns whatever was last stored.
   */
  @Bindable
  protected OrderViewModel mVm;

  /**
   * The subclass passes tvPayTime and tvEndTime from its mapped slots; nothing here writes text to
   * them.
   */
  protected MemberDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPayTime, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayTime = tvPayTime;
    this.tvEndTime = tvEndTime;
  }

  public abstract void setVm(@Nullable OrderViewModel vm);

  @Nullable
  public OrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MemberDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives LayoutParams and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<MemberDetailActivityBinding>inflateInternal(inflater, R.layout.member_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MemberDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved; the caller must place getRoot() in the hierarchy.
    return ViewDataBinding.<MemberDetailActivityBinding>inflateInternal(inflater, R.layout.member_detail_activity, null, false, component);
  }

  @NonNull
  public static MemberDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a member_detail_activity layout.
    return (MemberDetailActivityBinding)bind(component, view, R.layout.member_detail_activity);
  }
}
