// Stand-in for XXPermissions (com.hjq.permissions.Permission): permission name constants.
package com.hjq.permissions;

/** Permission names. */
public final class Permission {

    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";

    private Permission() {
    }
}
