/*
 * Declares the binding type for the video_play_activity layout, holding only a layout container
 * and a VideoPlayer and declaring no variables. The static factories pass the layout id to
 * ViewDataBinding, which builds VideoPlayActivityBindingImpl. Callers use it purely for view
 * lookup and drive the player through the exposed field.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.widget.VideoPlayer;

/**
 * Data-binding base for R.layout.video_play_activity.
 */
public abstract class VideoPlayActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Receives slots 1 and 2 from the subclass, which passes zero observable fields.
   */
  protected VideoPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used because this layout declares no custom adapters requiring one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller; root then only provides layout
    // params.
    return ViewDataBinding.<VideoPlayActivityBinding>inflateInternal(inflater, R.layout.video_play_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes yield no LayoutParams here.
    return ViewDataBinding.<VideoPlayActivityBinding>inflateInternal(inflater, R.layout.video_play_activity, null, false, component);
  }

  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated video_play_activity layout.
    return (VideoPlayActivityBinding)bind(component, view, R.layout.video_play_activity);
  }
}
