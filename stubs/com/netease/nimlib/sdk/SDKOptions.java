// Stand-in for the NetEase IM SDK's SDKOptions (com.netease.nimlib.sdk, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: settings handed to NIMClient.init.
package com.netease.nimlib.sdk;

/**
 * Client settings. The local client has no app key, storage or push to configure, so it reads
 * only the notification config.
 */
public class SDKOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
}
