/*
 * Plain view binding for dialog_screen_external, with no data variables. bind looks up five child
 * views by id under the given root and wraps them, together with the root LinearLayout, in a new
 * instance. Both inflate overloads inflate detached and then call bind, so every path goes through
 * the same lookup. A missing view ends construction with a NullPointerException that names the
 * absent id.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvirio.green.chorus.R;

/**
 * View binding for dialog_screen_external.
 */
public final class DialogScreenExternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LottieAnimationView lvAnim;

  @NonNull
  public final RecyclerView rvItem;

  private DialogScreenExternalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivRefresh, @NonNull LottieAnimationView lvAnim, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivRefresh = ivRefresh;
    this.lvAnim = lvAnim;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root rather than
    // parent; attachment happens separately below.
    View root = inflater.inflate(R.layout.dialog_screen_external, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenExternalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so that after a break out of this block the exception
    // below names the view that was absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.lvAnim;
      LottieAnimationView lvAnim = ViewBindings.findChildViewById(rootView, id);
      if (lvAnim == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new DialogScreenExternalBinding((LinearLayout) rootView, ivBack, tvTitle, ivRefresh, lvAnim, rvItem);
    }
    // id still holds the last id looked up, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
