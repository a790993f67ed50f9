// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves, written for this
// project: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again for at least one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
