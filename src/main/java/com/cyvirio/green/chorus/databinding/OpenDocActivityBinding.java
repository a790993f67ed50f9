/*
 * Holds one FrameLayout, content, from open_doc_activity, and offers static inflate and bind
 * methods. Overloads without a component pass DataBindingUtil.getDefaultComponent() on, and the
 * others call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.open_doc_activity.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;

public abstract class OpenDocActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Stores the single view, and passes _localFieldCount straight to the base class.
   */
  protected OpenDocActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static OpenDocActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenDocActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the layout is attached only when attachToRoot is true.
    return ViewDataBinding.<OpenDocActivityBinding>inflateInternal(inflater, R.layout.open_doc_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenDocActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenDocActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<OpenDocActivityBinding>inflateInternal(inflater, R.layout.open_doc_activity, null, false, component);
  }

  public static OpenDocActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenDocActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated open_doc_activity layout.
    return (OpenDocActivityBinding)bind(component, view, R.layout.open_doc_activity);
  }
}
