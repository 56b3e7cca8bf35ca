// Stand-in for NIM UIKit's RecentContactsCallback (com.netease.nim.uikit.recent), NetEase's chat UI
// library that was never published: how the app takes part in a recent-sessions list.
package com.netease.nim.uikit.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * The app's side of a recent-sessions list: loading done, unread total, taps, and the summary text
 * of custom attachments and tips (null for the list's own text).
 */
public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    String getDigestOfAttachment(MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);
}
