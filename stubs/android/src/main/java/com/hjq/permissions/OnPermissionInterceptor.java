// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves, written for this
// project: hooks around a permission request; by default the request goes ahead and a denial is
// passed on to the callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {
    /** Called before asking the user; run request to ask (an interceptor may explain first). */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }

    default void deniedPermissionRequest(Activity activity, List<String> denied, boolean never, OnPermissionCallback callback) {
        callback.onDenied(denied, never);
    }
}
