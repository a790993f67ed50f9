/*
 * Wraps an inflated wait dialog layout whose root must be a LinearLayout holding a
 * LottieAnimationView with id lvAnim, so callers reach that animation view without searching the
 * tree themselves. Both inflate paths end in bind, which is the only place the lookup and the root
 * cast happen.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvirio.green.chorus.R;

/**
 * View binding for dialog_wait.
 */
public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lvAnim;

  private DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lvAnim) {
    this.rootView = rootView;
    this.lvAnim = lvAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view here lets the parent supply layout
    // params while attaching stays optional; passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exit below can put the missing resource's name in its
      // message.
      id = R.id.lvAnim;
      LottieAnimationView lvAnim = ViewBindings.findChildViewById(rootView, id);
      if (lvAnim == null) {
        break missingId;
      }

      return new DialogWaitBinding((LinearLayout) rootView, lvAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
