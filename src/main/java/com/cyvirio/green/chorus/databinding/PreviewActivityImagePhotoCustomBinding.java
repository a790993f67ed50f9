/*
 * Binds the image preview layout, whose root is a LinearLayoutCompat, to a BezierBannerView, a
 * TitleBar, an index TextView and a PhotoViewPager. inflate builds the tree and passes it to bind,
 * which finds each child by id in order and throws NullPointerException naming the first one that
 * is missing. getRoot returns the LinearLayoutCompat root.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.green.chorus.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.preview.view.BezierBannerView;
import com.xuexiang.xui.widget.imageview.preview.view.PhotoViewPager;

public final class PreviewActivityImagePhotoCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final PhotoViewPager viewPager;

  private PreviewActivityImagePhotoCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvIndex, @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.titleBar = titleBar;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewActivityImagePhotoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewActivityImagePhotoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, and the root is attached by addView afterwards. The
    // method therefore returns the layout root rather than parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.preview_activity_image_photo_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewActivityImagePhotoCustomBinding bind(@NonNull View rootView) {
    // The ids mix camelCase and snake_case names, and each must match the layout exactly. For
    // example, with bezierBannerView and titleBar present but tv_index absent, the third break
    // fires and the message names tv_index.
    int id;
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bezierBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bezierBannerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose root is another type throws
      // ClassCastException after the children are found.
      return new PreviewActivityImagePhotoCustomBinding((LinearLayoutCompat) rootView,
          bezierBannerView, titleBar, tvIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
