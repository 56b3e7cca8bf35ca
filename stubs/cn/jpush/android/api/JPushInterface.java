// Stand-in for the JPush client's JPushInterface (cn.jpush.android.api), which is not served and
// needs the vendor's cloud: a push client that registers nothing.
package cn.jpush.android.api;

import android.content.Context;

/**
 * The JPush entry. No push service can be reached, so the device never gets a registration id.
 */
public class JPushInterface {

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Starts nothing: there is no push service to register with. */
    public static void init(Context context) {
    }

    /** The device's push id; always "", since the device never registers. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
