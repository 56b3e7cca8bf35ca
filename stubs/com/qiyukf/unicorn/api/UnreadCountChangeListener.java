// Stand-in for the Qiyu customer-service SDK's UnreadCountChangeListener (com.qiyukf.unicorn.api),
// which is not served: told when the unread count changes.
package com.qiyukf.unicorn.api;

/**
 * Told the new unread message count.
 */
public interface UnreadCountChangeListener {

    void onUnreadCountChange(int count);
}
