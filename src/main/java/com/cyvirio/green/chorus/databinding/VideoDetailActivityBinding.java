/*
 * Declares the binding type for the video_detail_activity layout, exposing ten resolved views as
 * final fields and one bindable VideoListEntity variable named data. The static inflate and bind
 * factories hand the layout id to the ViewDataBinding helpers, and those helpers return the
 * concrete VideoDetailActivityBindingImpl. Callers inflate or bind once, keep the returned object
 * and call setData whenever the entity changes. The subclass then stores mData, marks itself dirty
 * and schedules the next binding pass.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity;
import com.cyvirio.green.chorus.ui.widget.VideoPlayer;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Data-binding base for R.layout.video_detail_activity.
 */
public abstract class VideoDetailActivityBinding extends ViewDataBinding {
  /**
   * The only view that VideoDetailActivityBindingImpl.executeBindings writes to; it receives
   * data.getMusicTp(), or null when no entity is set.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final XUILinearLayout llDownload;

  @NonNull
  public final TextView tvAddShopCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final VideoPlayer videoPlayer;

  @Bindable
  protected VideoListEntity mData;

  /**
   * Views arrive already resolved from the binding slot array, in the order the subclass casts
   * them. _localFieldCount is the number of observable fields the base class tracks, and the
   * subclass passes 0.
   */
  protected VideoDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, LinearLayout layout, LinearLayoutCompat llBuy, XUILinearLayout llDownload, TextView tvAddShopCart, TextView tvBuy, TextView tvMemberMoney, TextView tvMoney, TextView tvType, VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layout = layout;
    this.llBuy = llBuy;
    this.llDownload = llDownload;
    this.tvAddShopCart = tvAddShopCart;
    this.tvBuy = tvBuy;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The implementation stores the entity, sets dirty bit 0x1 and requests a rebind; null is
   * accepted and clears the bound text.
   */
  public abstract void setData(@Nullable VideoListEntity data);

  @Nullable
  public VideoListEntity getData() {
    return mData;
  }

  @NonNull
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so no custom binding adapters are supplied
    // per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root and the
    // view is not added to it.
    return ViewDataBinding.<VideoDetailActivityBinding>inflateInternal(inflater, R.layout.video_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes have no parent to build
    // LayoutParams from, so the caller must set params before adding the view.
    return ViewDataBinding.<VideoDetailActivityBinding>inflateInternal(inflater, R.layout.video_detail_activity, null, false, component);
  }

  @NonNull
  public static VideoDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated video_detail_activity layout.
    return (VideoDetailActivityBinding)bind(component, view, R.layout.video_detail_activity);
  }
}
