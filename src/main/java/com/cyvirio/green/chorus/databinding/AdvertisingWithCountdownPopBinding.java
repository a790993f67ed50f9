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
import com.xuexiang.xui.widget.button.CountDownButton;

/**
 * View binding for advertising_with_countdown_pop. layout is the root ConstraintLayout itself.
 */
public final class AdvertisingWithCountdownPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownButton btCountdown;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView pic;

  private AdvertisingWithCountdownPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownButton btCountdown, @NonNull ConstraintLayout layout,
      @NonNull ImageView pic) {
    this.rootView = rootView;
    this.btCountdown = btCountdown;
    this.layout = layout;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingWithCountdownPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingWithCountdownPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params apply to the root even when attachToParent is false. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.advertising_with_countdown_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingWithCountdownPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // btCountdown must be the XUI CountDownButton type.
    missingId: {
      id = R.id.btCountdown;
      CountDownButton btCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btCountdown == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so layout never triggers the missing-view
      // error. If id were not reassigned before pic, a failure would name btCountdown.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      return new AdvertisingWithCountdownPopBinding((ConstraintLayout) rootView, btCountdown,
          layout, pic);
    }
    // Reports whichever lookup failed: btCountdown or pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
