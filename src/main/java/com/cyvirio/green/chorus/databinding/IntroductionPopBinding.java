/*
 * Gives typed access to the introduction_pop layout's text view and cancel image. The inflate
 * overloads inflate without attaching, add the view to the parent only when asked, and then call
 * bind. bind looks up content and then ivCancel, and throws a NullPointerException naming the
 * first ID that is not found.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.green.chorus.R;

/**
 * Binds introduction_pop. layout and getRoot() are the same ConstraintLayout.
 */
public final class IntroductionPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private IntroductionPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivCancel, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.content = content;
    this.ivCancel = ivCancel;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.introduction_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionPopBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id then still holds the missing view's ID.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // A cast, not a lookup; it throws ClassCastException if the root is not a ConstraintLayout,
      // and it runs only after both lookups succeed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new IntroductionPopBinding((ConstraintLayout) rootView, content, ivCancel, layout);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example one
    // ending in "id/ivCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
