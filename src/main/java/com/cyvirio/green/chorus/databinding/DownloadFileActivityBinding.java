/*
 * Exposes the views of the download file screen as final fields: a type icon, title and size
 * texts, a progress row with a bar and a text view, and a submit row with its label and a loading
 * bar. Every inflate and bind overload ends in the data binding library with
 * R.layout.download_file_activity, which builds the concrete subclass for that layout id and
 * returns it cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms are needed only to pass a
 * specific component.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;

/**
 * Data-binding base for R.layout.download_file_activity.
 */
public abstract class DownloadFileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvSubmitText;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Subclasses supply views already located in the inflated tree; _localFieldCount is the number
   * of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected DownloadFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, TextView tvTitle, TextView tvSize, LinearLayout llProgress, ProgressBar mProgress, TextView tvProgress, LinearLayout llSubmit, TextView tvSubmitText, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
    this.llProgress = llProgress;
    this.mProgress = mProgress;
    this.tvProgress = tvProgress;
    this.llSubmit = llSubmit;
    this.tvSubmitText = tvSubmitText;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static DownloadFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the inflater decides whether the tree
    // is added to root.
    return ViewDataBinding.<DownloadFileActivityBinding>inflateInternal(inflater, R.layout.download_file_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadFileActivityBinding>inflateInternal(inflater, R.layout.download_file_activity, null, false, component);
  }

  @NonNull
  public static DownloadFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a download_file_activity layout; the layout id
    // tells the library which subclass to construct.
    return (DownloadFileActivityBinding)bind(component, view, R.layout.download_file_activity);
  }
}
