/*
 * Declares the binding type for the video_list_item_backup layout: nine resolved views and one
 * bindable VideoListEntity named data. Static inflate and bind factories pass the layout id to the
 * ViewDataBinding helpers, which return VideoListItemBackupBindingImpl. A caller inflates once per
 * item view, keeps the binding and calls setData for each entity shown.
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

/**
 * Data-binding base for R.layout.video_list_item_backup.
 */
public abstract class VideoListItemBackupBinding extends ViewDataBinding {
  /**
   * Only tvName receives a value from the data binding; the other eight views are exposed for
   * callers to fill or wire up themselves.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvAddShopCart;

  @NonNull
  public final TextView tvBuy;

  @Bindable
  protected VideoListEntity mData;

  /**
   * The parameter order matches the casts in the subclass constructor, which pass slots 1 to 9 in
   * sequence; _localFieldCount is 0 there.
   */
  protected VideoListItemBackupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvType, TextView tvMoney, LinearLayout llButtons, TextView tvIntroduction, ImageView ivOpen, TextView tvDownload, TextView tvAddShopCart, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvMoney = tvMoney;
    this.llButtons = llButtons;
    this.tvIntroduction = tvIntroduction;
    this.ivOpen = ivOpen;
    this.tvDownload = tvDownload;
    this.tvAddShopCart = tvAddShopCart;
    this.tvBuy = tvBuy;
  }

  /**
   * Accepts null; the subclass then writes null into tvName on the next pass.
   */
  public abstract void setData(@Nullable VideoListEntity data);

  @Nullable
  public VideoListEntity getData() {
    return mData;
  }

  @NonNull
  public static VideoListItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root immediately, which adapter item
    // views usually must not do.
    return ViewDataBinding.<VideoListItemBackupBinding>inflateInternal(inflater, R.layout.video_list_item_backup, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes produce no LayoutParams until the view is added
    // somewhere.
    return ViewDataBinding.<VideoListItemBackupBinding>inflateInternal(inflater, R.layout.video_list_item_backup, null, false, component);
  }

  @NonNull
  public static VideoListItemBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated video_list_item_backup layout.
    return (VideoListItemBackupBinding)bind(component, view, R.layout.video_list_item_backup);
  }
}
