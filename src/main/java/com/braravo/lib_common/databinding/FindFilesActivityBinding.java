/*
 * View binding for a layout whose root is a LinearLayout holding an llSubmit child; inflate builds
 * the view tree and bind locates the child, failing at once if it is absent.
 */
package com.braravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braravo.lib_common.R;

/**
 * View binding for find_files_activity.
 */
public final class FindFilesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubmit;

  private FindFilesActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubmit) {
    this.rootView = rootView;
    this.llSubmit = llSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFilesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFilesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout's own root; the parent only supplies
    // layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.find_files_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFilesActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the lookup break out to one shared error path, which names the
    // missing id.
    missingId: {
      id = R.id.llSubmit;
      // Searches only the root's children and their descendants.
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FindFilesActivityBinding((LinearLayout) rootView, llSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
