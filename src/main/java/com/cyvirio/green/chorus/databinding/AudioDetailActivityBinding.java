/*
 * Declares the data-binding base for the audio_detail_activity layout. It holds thirteen views,
 * among them two RoundButtons, a XUILinearLayout and the app's AudioPlayer, plus an
 * AudioListEntity as its bindable variable. The views arrive ready-made through the constructor,
 * and a concrete subclass must implement setData. getData returns mData, which is null until a
 * subclass assigns it. Every static factory goes through ViewDataBinding with
 * R.layout.audio_detail_activity. The overloads without a component use DataBindingUtil's default
 * one, and those that take a component are deprecated.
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
import com.cyvirio.green.chorus.ui.activity.audio.AudioListEntity;
import com.cyvirio.green.chorus.ui.widget.AudioPlayer;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class AudioDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final XUILinearLayout llDownload;

  @NonNull
  public final RoundButton rbSign1;

  @NonNull
  public final RoundButton rbSign2;

  @NonNull
  public final TextView tvAddShopCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AudioPlayer videoPlayer;

  /**
   * Protected so a subclass can write it; getData returns whatever it currently holds.
   */
  @Bindable
  protected AudioListEntity mData;

  /**
   * Only stores the views it is given; _localFieldCount goes straight to ViewDataBinding.
   */
  protected AudioDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, LinearLayout layout, LinearLayoutCompat llBuy, XUILinearLayout llDownload,
      RoundButton rbSign1, RoundButton rbSign2, TextView tvAddShopCart, TextView tvBuy,
      TextView tvMemberMoney, TextView tvMoney, TextView tvSubmit, TextView tvType,
      AudioPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layout = layout;
    this.llBuy = llBuy;
    this.llDownload = llDownload;
    this.rbSign1 = rbSign1;
    this.rbSign2 = rbSign2;
    this.tvAddShopCart = tvAddShopCart;
    this.tvBuy = tvBuy;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setData(@Nullable AudioListEntity data);

  @Nullable
  public AudioListEntity getData() {
    return mData;
  }

  @NonNull
  public static AudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is the binding registered
    // for this layout, cast to this type.
    return ViewDataBinding.<AudioDetailActivityBinding>inflateInternal(inflater, R.layout.audio_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<AudioDetailActivityBinding>inflateInternal(inflater, R.layout.audio_detail_activity, null, false, component);
  }

  @NonNull
  public static AudioDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an audio_detail_activity layout. The cast assumes the binding
    // found for that layout extends this class.
    return (AudioDetailActivityBinding)bind(component, view, R.layout.audio_detail_activity);
  }
}
