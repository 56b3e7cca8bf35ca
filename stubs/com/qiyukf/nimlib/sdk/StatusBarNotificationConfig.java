// Stand-in for the Qiyu customer-service SDK's StatusBarNotificationConfig (com.qiyukf.nimlib.sdk),
// which is not served: how chat messages show in the status bar.
package com.qiyukf.nimlib.sdk;

/**
 * Status bar settings for customer-service messages.
 */
public class StatusBarNotificationConfig {

    public boolean ring = true;
    public boolean vibrate = true;
}
