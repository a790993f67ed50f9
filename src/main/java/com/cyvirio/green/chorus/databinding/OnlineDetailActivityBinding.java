/*
 * Holds typed references to the views of online_detail_activity and a bindable VideoListEntity.
 * The static inflate and bind methods follow one pattern: overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and those with one call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.online_detail_activity.
 * The concrete subclass fills the fields through the protected constructor and implements setData.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class OnlineDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final XUILinearLayout llSubmit;

  @NonNull
  public final RoundButton rbSign1;

  @NonNull
  public final RoundButton rbSign2;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Set only through the subclass's setData, so getData returns null until then.
   */
  @Bindable
  protected VideoListEntity mData;

  /**
   * Arguments are stored in declaration order. Two RoundButtons and three TextViews sit next to
   * each other, so a reordered call compiles but swaps those views.
   */
  protected OnlineDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView ivPic, LinearLayout layout, XUILinearLayout llSubmit,
      RoundButton rbSign1, RoundButton rbSign2, TextView tvMemberMoney, TextView tvMoney,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivPic = ivPic;
    this.layout = layout;
    this.llSubmit = llSubmit;
    this.rbSign1 = rbSign1;
    this.rbSign2 = rbSign2;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the entity and schedule a rebind of the bound text views.
   */
  public abstract void setData(@Nullable VideoListEntity data);

  @Nullable
  public VideoListEntity getData() {
    return mData;
  }

  @NonNull
  public static OnlineDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<OnlineDetailActivityBinding>inflateInternal(inflater, R.layout.online_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<OnlineDetailActivityBinding>inflateInternal(inflater, R.layout.online_detail_activity, null, false, component);
  }

  public static OnlineDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated online_detail_activity layout.
    return (OnlineDetailActivityBinding)bind(component, view, R.layout.online_detail_activity);
  }
}
