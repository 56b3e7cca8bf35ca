/*
 * Forwards permission results to a callback and starts permission requests through
 * PermissionFragment. The notify methods return without effect when the callback is null. In those
 * methods only the result list and the doNotAskAgain flag are passed on; interceptor, activity and
 * the first list are not read.
 */
package permission;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionDispatcher {
    public static void notifyGranted(IPermissionInterceptor interceptor, Activity activity, List list, List allGranted, boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // allGranted and doNotAskAgain reach onGranted exactly as they were received.
        callback.onGranted(allGranted, doNotAskAgain);
    }

    /**
     * Same contract as notifyGranted, but routes the denied list to callback.onDenied.
     */
    public static void notifyDenied(IPermissionInterceptor interceptor, Activity activity, List list, List denied, boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(denied, doNotAskAgain);
    }

    public static void requestPermissions(IPermissionInterceptor interceptor, Activity activity, List list, OnPermissionCallback callback) {
        // The list is copied into a new ArrayList before the request begins, so later changes to
        // the caller's list do not affect the request.
        PermissionFragment.beginRequest(activity, new ArrayList(list), interceptor, callback);
    }
}
