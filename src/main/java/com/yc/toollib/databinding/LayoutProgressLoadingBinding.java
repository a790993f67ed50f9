/*
 * Binds the layout_progress_loading layout to typed fields: its LinearLayout root and the message
 * text view inside it. Inflate builds the view tree detached, attaches it to the parent only on
 * request, then calls bind. Bind resolves the one child by id and builds the binding, or throws a
 * NullPointerException that names the missing resource.
 */
package com.yc.toollib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.toollib.R;

public final class LayoutProgressLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout progressView;

    @NonNull
    public final TextView tvProgressbarMsg;

    private LayoutProgressLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout progressView, @NonNull TextView tvProgressbarMsg) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.tvProgressbarMsg = tvProgressbarMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs; a given
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.layout_progress_loading, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressLoadingBinding bind(@NonNull View rootView) {
        // The root layout itself serves as the progress view.
        LinearLayout progressView = (LinearLayout) rootView;

        // Kept outside the block so the error path can turn it into a resource name.
        int id;
        missingId: {
            id = R.id.tv_progressbar_msg;
            TextView tvProgressbarMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressbarMsg == null) {
                break missingId;
            }

            // The root is passed twice, so getRoot() and progressView return the same
            // LinearLayout.
            return new LayoutProgressLoadingBinding((LinearLayout) rootView, progressView,
                    tvProgressbarMsg);
        }
        // Only tv_progressbar_msg is looked up, so this message can only name that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
