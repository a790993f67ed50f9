/*
 * Looks up six views of the activity_custom_capture layout once and keeps them as final fields
 * beside the FrameLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id in a fixed order. It then either builds the binding or throws,
 * naming the first view it could not find.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.green.chorus.R;

public final class ActivityCustomCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlashLight;

  @NonNull
  public final LinearLayoutCompat llChoosePic;

  @NonNull
  public final LinearLayoutCompat llFlashLight;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flZxingContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFlashLight, @NonNull LinearLayoutCompat llChoosePic,
      @NonNull LinearLayoutCompat llFlashLight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
    this.ivBack = ivBack;
    this.ivFlashLight = ivFlashLight;
    this.llChoosePic = llChoosePic;
    this.llFlashLight = llFlashLight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and attaching is done by hand below. A
    // true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCaptureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup either assigns a local or breaks out of this block. The block returns only when
    // all six are found, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.fl_zxing_container;
      FrameLayout flZxingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flZxingContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      AppCompatImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_choose_pic;
      LinearLayoutCompat llChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePic == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayoutCompat llFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashLight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a FrameLayout.
      return new ActivityCustomCaptureBinding((FrameLayout) rootView, flZxingContainer, ivBack,
          ivFlashLight, llChoosePic, llFlashLight, tvTitle);
    }
    // Example: if iv_back is absent, id still holds R.id.iv_back, and getResourceName gives its
    // full name ending in id/iv_back. The NullPointerException message then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
