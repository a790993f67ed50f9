/*
 * Declares the view fields and the MineViewModel slot for the open_member_activity layout, plus
 * static factories that inflate that layout or wrap a view already inflated from it. The fields
 * cover a title TextView, a RecyclerView, two LinearLayout rows that each pair with an ImageView,
 * a CheckBox and two more TextViews. Factories without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(), and those pass
 * R.layout.open_member_activity to ViewDataBinding to build the concrete binding. The model is
 * stored in mVm through the abstract setVm and read through getVm.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.MineViewModel;

/**
 * Data-binding base for R.layout.open_member_activity.
 */
public abstract class OpenMemberActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once, from the array slot the subclass casts for it, so
   * callers can keep a reference for the binding's life.
   */
  @NonNull
  public final TextView titleBar;

  /**
   * A RecyclerView from androidx, so the layout must declare that exact class for the subclass
   * cast to succeed.
   */
  @NonNull
  public final RecyclerView rlvVip;

  @NonNull
  public final TextView tvVipPrivilege;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final ImageView ivAlipaySelState;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView ivWechatSelState;

  /**
   * A CheckBox whose checked state lives in the view itself; nothing in this binding reads or
   * writes it.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @Bindable
  protected MineViewModel mVm;

  /**
   * The ten view parameters must stay in the same order as the subclass's casts of bindings[1] to
   * bindings[10].
   */
  protected OpenMemberActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleBar, RecyclerView rlvVip, TextView tvVipPrivilege, LinearLayout llAlipay, ImageView ivAlipaySelState, LinearLayout llWechat, ImageView ivWechatSelState, CheckBox cbAgree, TextView tvContent, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rlvVip = rlvVip;
    this.tvVipPrivilege = tvVipPrivilege;
    this.llAlipay = llAlipay;
    this.ivAlipaySelState = ivAlipaySelState;
    this.llWechat = llWechat;
    this.ivWechatSelState = ivWechatSelState;
    this.cbAgree = cbAgree;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    // Returns the last model passed to setVm, or null before the first call.
    return mVm;
  }

  @NonNull
  public static OpenMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.open_member_activity and returns the binding for the new
    // root view.
    return ViewDataBinding.<OpenMemberActivityBinding>inflateInternal(inflater, R.layout.open_member_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached view to place itself.
    return ViewDataBinding.<OpenMemberActivityBinding>inflateInternal(inflater, R.layout.open_member_activity, null, false, component);
  }

  @NonNull
  public static OpenMemberActivityBinding bind(@NonNull View view) {
    // For an existing view from open_member_activity; a view from another layout makes the cast
    // below fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenMemberActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view when there is one; otherwise it creates one for
    // this layout.
    return (OpenMemberActivityBinding)bind(component, view, R.layout.open_member_activity);
  }
}
