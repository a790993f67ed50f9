/*
 * Declares the binding type for the video_list_item layout, holding nine resolved views and one
 * bindable VideoListEntity variable named data. The inflate and bind factories forward the layout
 * id to ViewDataBinding, which builds a VideoListItemBindingImpl. Callers keep one binding per
 * item view and call setData as items are reused.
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
 * Data-binding base for R.layout.video_list_item.
 */
public abstract class VideoListItemBinding extends ViewDataBinding {
  /**
   * The single view filled by the binding pass, with the entity's getMvName value; the rest are
   * left for caller code.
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

  /**
   * Holds the current entity for getData; only the subclass's setData assigns it before notifying
   * BR.data.
   */
  @Bindable
  protected VideoListEntity mData;

  /**
   * Receives views in the same order the subclass casts slots 1 through 9, with zero observable
   * local fields.
   */
  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvType, TextView tvMoney, LinearLayout llButtons, TextView tvIntroduction, ImageView ivOpen, TextView tvDownload, TextView tvAddShopCart, TextView tvBuy) {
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
   * Null is allowed and results in tvName being cleared on the next pass.
   */
  public abstract void setData(@Nullable VideoListEntity data);

  @Nullable
  public VideoListEntity getData() {
    return mData;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding; with attachToRoot false, root contributes only layout params.
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no LayoutParams come from the root's layout_ attributes.
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, null, false, component);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_list_item layout for this cast to hold.
    return (VideoListItemBinding)bind(component, view, R.layout.video_list_item);
  }
}
