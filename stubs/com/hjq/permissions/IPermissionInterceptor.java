// Stand-in for XXPermissions (com.hjq.permissions.IPermissionInterceptor): the hook a permission
// request goes through; here only the type is used, by PermissionFragment.
package com.hjq.permissions;

/** Intercepts a permission request; the stand-in has no behaviour to change. */
public interface IPermissionInterceptor {
}
