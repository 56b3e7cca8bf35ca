// Stand-in for the NetEase IM SDK's NIMPushClient (com.netease.nimlib.sdk.mixpush), which the served
// basesdk 3.2.0 does not have: hands the SDK a push token the app got itself.
package com.netease.nimlib.sdk.mixpush;

import android.util.Pair;

import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

/**
 * Push token hand-over for phone-maker push. With no push connection here, the callback is kept
 * for when the SDK would ask for a token.
 */
public class NIMPushClient {

    private static ManuallyProvidePushTokenCallback tokenCallback;

    /** The SDK asks this callback for the token of a push type; a later call replaces it. */
    public static void registerManuallyProvidePushTokenCallback(ManuallyProvidePushTokenCallback callback) {
        tokenCallback = callback;
    }

    /** Gives the token for a push type. */
    public interface ManuallyProvidePushTokenCallback {
        Pair<MixPushTypeEnum, String> onProvide(MixPushTypeEnum type);
    }
}
