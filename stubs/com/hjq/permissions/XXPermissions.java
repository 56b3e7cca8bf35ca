// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): checks runtime permissions and
// asks for missing ones through the activity, reporting the answer to an OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** {@code XXPermissions.with(context).permission(...).request(callback)}, plus static checks. */
public final class XXPermissions {

    private static final String PREFS = "xxpermissions_asked";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /** Starts a request from context (an activity, or a context wrapping one). */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Adds permissions to ask for. */
    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    /**
     * Asks for the permissions not yet granted. When all are granted already, callback.onGranted
     * runs at once with all true; otherwise the activity asks the user and the callback gets the
     * granted and the denied ones.
     */
    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("XXPermissions: no permission to request");
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions: a request needs an activity");
        }
        PermissionFragment.beginRequest(activity, new ArrayList<>(permissions), null, callback);
    }

    /** True when every permission is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when one of the permissions is denied for good: asked for before, still not granted,
     * and the activity no longer offers to ask.
     */
    public static boolean isPermanentDenied(Context context, String[]... groups) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            if (!isGranted(activity, permission)) {
                denied.add(permission);
            }
        }
        return !denied.isEmpty() && isNeverAskAgain(activity, denied);
    }

    /** Opens the app's system settings page, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, String... permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether one of the denied permissions, asked for before, may not be asked again. */
    static boolean isNeverAskAgain(Activity activity, Collection<String> denied) {
        Set<String> asked = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(PREFS, new HashSet<String>());
        for (String permission : denied) {
            if (asked.contains(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** Remembers that these permissions have been asked for. */
    static void markAsked(Context context, Collection<String> permissions) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> asked = new HashSet<>(prefs.getStringSet(PREFS, new HashSet<String>()));
        asked.addAll(permissions);
        prefs.edit().putStringSet(PREFS, asked).apply();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
