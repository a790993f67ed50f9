/*
 * Declares the single view of the open_video_activity layout, a VideoPlayer, and static factories
 * that inflate that layout or wrap a view already inflated from it. It has no bindable variable,
 * so callers only reach the player through the videoPlayer field. Factories without a component
 * argument forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), and those
 * pass R.layout.open_video_activity to ViewDataBinding, which creates the concrete binding or
 * returns one already stored on the view.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.widget.VideoPlayer;

/**
 * Data-binding base for R.layout.open_video_activity.
 */
public abstract class OpenVideoActivityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the same VideoPlayer instance is returned for the
   * binding's whole life.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected OpenVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static OpenVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.open_video_activity and returns the binding for the new
    // root view.
    return ViewDataBinding.<OpenVideoActivityBinding>inflateInternal(inflater, R.layout.open_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<OpenVideoActivityBinding>inflateInternal(inflater, R.layout.open_video_activity, null, false, component);
  }

  @NonNull
  public static OpenVideoActivityBinding bind(@NonNull View view) {
    // For a view already inflated from open_video_activity; other views make the cast below fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view when there is one; otherwise it builds one for
    // this layout.
    return (OpenVideoActivityBinding)bind(component, view, R.layout.open_video_activity);
  }
}
