package com.selvano.android.yunxin.reminder;

/**
 * The unread counts behind the message badges: chat sessions (kept in step by the message list)
 * and contact verification requests. One callback at a time hears every change.
 */
public class ReminderManager {

    public static final int ID_SESSION = 0;
    public static final int ID_CONTACT = 1;

    private static final ReminderManager INSTANCE = new ReminderManager();

    private final ReminderItem sessionItem = new ReminderItem(ID_SESSION);
    private final ReminderItem contactItem = new ReminderItem(ID_CONTACT);
    private UnreadNumChangedCallback callback1;

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public int getSessionUnreadNum() {
        return sessionItem.getUnread();
    }

    /**
     * Takes the unread total of all chat sessions.
     */
    public void updateSessionUnreadNum(int unreadNum) {
        sessionItem.setUnread(unreadNum);
        notifyChanged(sessionItem);
    }

    public int getContactUnreadNum() {
        return contactItem.getUnread();
    }

    /**
     * Takes the number of verification requests still to answer. A count below zero is kept as 0.
     */
    public void updateContactUnreadNum(int unreadNum) {
        contactItem.setUnread(Math.max(0, unreadNum));
        notifyChanged(contactItem);
    }

    /**
     * Replaces the callback, so only the latest registration hears changes.
     */
    public void registerUnreadNumChangedCallback1(UnreadNumChangedCallback callback) {
        callback1 = callback;
    }

    public void unregisterUnreadNumChangedCallback1() {
        callback1 = null;
    }

    private void notifyChanged(ReminderItem item) {
        if (callback1 != null) {
            callback1.onUnreadNumChanged(item);
        }
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}
