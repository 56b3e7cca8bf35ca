// Stand-in for ArtPlayer's Utils (org.zendevex.artplayer; the library is renamed and not served):
// screen orientation, network and time-text helpers.
package org.zendevex.artplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * Player helpers.
 */
public class Utils {

    /** The requested screen orientation of the context's activity; portrait without one. */
    public static int getRequestedOrientation(Context context) {
        Activity activity = activityOf(context);
        return activity == null ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : activity.getRequestedOrientation();
    }

    /** Asks the context's activity for a screen orientation (an ActivityInfo.SCREEN_ORIENTATION_ value). */
    public static void setRequestedOrientation(Context context, int orientation) {
        Activity activity = activityOf(context);
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /** True when a network is connected. */
    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** True when the connected network is Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on; negative counts as 0. */
    public static String stringForTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The activity behind a context, unwrapping context wrappers; null when there is none. */
    static Activity activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
