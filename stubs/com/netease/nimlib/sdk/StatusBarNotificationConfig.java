// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (com.netease.nimlib.sdk, basesdk),
// whose served AAR needs native libraries and NetEase's cloud: how new messages show in the status bar.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Status bar settings for new chat messages: ring, and a do-not-disturb window.
 */
public class StatusBarNotificationConfig implements Serializable {

    public boolean ring = true;
    public boolean vibrate = true;
    public boolean downTimeToggle;
    /** Start of the do-not-disturb window, "HH:mm". */
    public String downTimeBegin = "22:00";
    /** End of the do-not-disturb window, "HH:mm". */
    public String downTimeEnd = "08:00";
}
