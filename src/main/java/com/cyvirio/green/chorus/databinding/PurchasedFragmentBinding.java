/*
 * Abstract binding for purchased_fragment that exposes three LinearLayouts, llDownloadMp3,
 * llDownloadVideo and llDownloadWord, and no variables. The constructor receives these views
 * already found and cast by a subclass and stores them in final fields, so they stay fixed for the
 * binding's life. The inflate and bind factories come in pairs: the plain one supplies
 * DataBindingUtil's default component and delegates to the deprecated one, which does the
 * inflation or lookup.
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

/**
 * Data-binding base for R.layout.purchased_fragment.
 */
public abstract class PurchasedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDownloadMp3;

  @NonNull
  public final LinearLayout llDownloadVideo;

  @NonNull
  public final LinearLayout llDownloadWord;

  /**
   * The view arguments arrive in the order the subclass reads them from its mapped array, so
   * reordering the parameters here means reordering that call too.
   */
  protected PurchasedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDownloadMp3, LinearLayout llDownloadVideo, LinearLayout llDownloadWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDownloadMp3 = llDownloadMp3;
    this.llDownloadVideo = llDownloadVideo;
    this.llDownloadWord = llDownloadWord;
  }

  @NonNull
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it. The type argument assumes that layout maps to this class.
    return ViewDataBinding.<PurchasedFragmentBinding>inflateInternal(inflater, R.layout.purchased_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchasedFragmentBinding>inflateInternal(inflater, R.layout.purchased_fragment, null, false, component);
  }

  @NonNull
  public static PurchasedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchasedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view hierarchy instead of inflating one, with the component chosen by the
    // caller.
    return (PurchasedFragmentBinding)bind(component, view, R.layout.purchased_fragment);
  }
}
