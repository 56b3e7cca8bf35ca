// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the answer to a
// permission request.
package com.hjq.permissions;

import java.util.List;

/** Told which of the requested permissions were granted and which were denied. */
public interface OnPermissionCallback {

    /** Some or all were granted; all is true when every requested permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were denied; never is true when the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
