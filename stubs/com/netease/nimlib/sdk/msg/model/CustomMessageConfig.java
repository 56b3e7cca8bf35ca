// Stand-in for the NetEase IM SDK's CustomMessageConfig (com.netease.nimlib.sdk.msg.model, basesdk), whose served AAR
// needs native libraries and NetEase's cloud: per-message switches.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Per-message switches; enableUnreadCount false keeps the message out of the unread counts.
 */
public class CustomMessageConfig implements Serializable {

    public boolean enableUnreadCount = true;
}
