// Stand-in for the Meizu push SDK's PushSwitchStatus (com.meizu.cloud.pushsdk.platform.message),
// which is not served: the outcome of switching push on or off.
package com.meizu.cloud.pushsdk.platform.message;

/**
 * The outcome of a push on/off request.
 */
public class PushSwitchStatus extends BasicPushStatus {

    /** The status as one line of text, or "null" for a null status. */
    public static String switchStatusToString(PushSwitchStatus status) {
        return String.valueOf(status);
    }
}
