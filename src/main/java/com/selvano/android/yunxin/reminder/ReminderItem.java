package com.selvano.android.yunxin.reminder;

/**
 * An unread count shown as a badge. Id 0 is the chat sessions, id 1 the contact verification
 * requests.
 */
public class ReminderItem {

    private final int id;
    private int unread;

    public ReminderItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
