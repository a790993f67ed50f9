/*
 * Holds typed references to eleven views of the activity_player layout under a LinearLayoutCompat
 * root. They are three ConstraintLayout sections, three image views, three text views, a
 * RecyclerView and the app's own VideoView. inflate always inflates without attaching and then, if
 * asked, adds the root to the parent itself before handing it to bind. bind checks the views one
 * by one in declaration order and throws on the first absent one. A caller therefore gets either a
 * binding with every field non-null or an exception.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.player.player.VideoView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDoc;

  @NonNull
  public final ConstraintLayout clMp3;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final VideoView videoPlayer;

  private ActivityPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDoc, @NonNull ConstraintLayout clMp3,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull RecyclerView rlvList, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.clDoc = clDoc;
    this.clMp3 = clMp3;
    this.clVideo = clVideo;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlvList = rlvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block is left by break on the first null lookup. Its only normal exit is the return, so
    // the lines after it run only for a missing view.
    missingId: {
      id = R.id.clDoc;
      // findChildViewById searches the root's descendants, so an id set on rootView itself does
      // not match.
      ConstraintLayout clDoc = ViewBindings.findChildViewById(rootView, id);
      if (clDoc == null) {
        break missingId;
      }

      id = R.id.clMp3;
      ConstraintLayout clMp3 = ViewBindings.findChildViewById(rootView, id);
      if (clMp3 == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the ten views before it were all found.
      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayoutCompat.
      return new ActivityPlayerBinding((LinearLayoutCompat) rootView, clDoc, clMp3, clVideo, iv1,
          iv2, iv3, rlvList, tv1, tv2, tv3, videoPlayer);
    }
    // Example: with both tv2 and videoPlayer missing, the tv2 check breaks first, so id is
    // R.id.tv2 and the message names tv2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
