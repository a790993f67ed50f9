/*
 * Binds the two text views of the item_crash_view layout to typed fields so callers do not look
 * them up by id. Either inflate method builds the view tree detached and attaches it only if
 * asked, then passes it to bind. Bind finds each child by id and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.yc.toollib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.toollib.R;

public final class ItemCrashViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final TextView tvTitle;

    private ItemCrashViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPath,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvPath = tvPath;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCrashViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCrashViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the layout root and not the parent;
        // the parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_crash_view, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCrashViewBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block and reports the id that was not found.
        int id;
        missingId: {
            id = R.id.tv_path;
            TextView tvPath = ViewBindings.findChildViewById(rootView, id);
            if (tvPath == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemCrashViewBinding((RelativeLayout) rootView, tvPath, tvTitle);
        }
        // The id holds the last lookup tried, so if tv_path is missing the message names tv_path
        // and tv_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
