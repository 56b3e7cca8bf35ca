// Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk), which is not served and
// needs the vendor's cloud: a push client that registers nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * The Xiaomi push entry. No push service can be reached, so the device never gets a
 * registration id.
 */
public class MiPushClient {

    /** Starts nothing: there is no push service to register with. */
    public static void registerPush(Context context, String appId, String appKey) {
    }

    /** The device's push id; always null, since the device never registers. */
    public static String getRegId(Context context) {
        return null;
    }
}
