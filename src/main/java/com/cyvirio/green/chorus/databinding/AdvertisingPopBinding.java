package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.green.chorus.R;

/**
 * View binding for advertising_pop. layout and the root are the same ConstraintLayout.
 */
public final class AdvertisingPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView pic;

  private AdvertisingPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ConstraintLayout layout, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.layout = layout;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is left to the flag below. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.advertising_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only ivCancel and pic are looked up, and either one missing aborts with its own name.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root stands in for layout with no lookup, so it can never be the missing id.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException at the cast above, before reaching
      // here.
      return new AdvertisingPopBinding((ConstraintLayout) rootView, ivCancel, layout, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
