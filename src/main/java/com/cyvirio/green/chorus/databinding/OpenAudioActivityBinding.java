/*
 * Holds typed references to six views of open_audio_activity (two TextViews, a RadiusImageView, a
 * ProgressBar, a PlayPauseView and a SeekBar) and declares no bindable variables. Inflate
 * overloads without a component forward DataBindingUtil.getDefaultComponent(), while those with
 * one call ViewDataBinding.inflateInternal with R.layout.open_audio_activity. bind wraps a view
 * that is already inflated.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.widget.PlayPauseView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class OpenAudioActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTv;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final PlayPauseView playPauseIv;

  @NonNull
  public final SeekBar progressSb;

  @NonNull
  public final TextView progressTv;

  /**
   * durationTv and progressTv are both TextViews, so swapping them at the call site compiles but
   * exchanges the two views.
   */
  protected OpenAudioActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationTv, RadiusImageView ivAvatar, ProgressBar loadingPb, PlayPauseView playPauseIv,
      SeekBar progressSb, TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTv = durationTv;
    this.ivAvatar = ivAvatar;
    this.loadingPb = loadingPb;
    this.playPauseIv = playPauseIv;
    this.progressSb = progressSb;
    this.progressTv = progressTv;
  }

  @NonNull
  public static OpenAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<OpenAudioActivityBinding>inflateInternal(inflater, R.layout.open_audio_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenAudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenAudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<OpenAudioActivityBinding>inflateInternal(inflater, R.layout.open_audio_activity, null, false, component);
  }

  public static OpenAudioActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenAudioActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated open_audio_activity layout.
    return (OpenAudioActivityBinding)bind(component, view, R.layout.open_audio_activity);
  }
}
