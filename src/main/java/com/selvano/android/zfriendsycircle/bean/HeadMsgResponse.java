/*
 * Carries the new-message counters and the avatar shown with them. The int counts start at 0 and
 * stay 0 unless set, so a missing count reads as none rather than null. The avatar is a String and
 * may be null.
 */
package com.selvano.android.zfriendsycircle.bean;

import com.selvano.miaolib.http.Response;

public class HeadMsgResponse extends Response {

    private String new_message_avatar;
    private int new_message_count;
    private int new_quote_count;
    private int purchase_unread_count;

    public String getNew_message_avatar() {
        return new_message_avatar;
    }

    public void setNew_message_avatar(String new_message_avatar) {
        this.new_message_avatar = new_message_avatar;
    }

    public int getNew_message_count() {
        return new_message_count;
    }

    public void setNew_message_count(int new_message_count) {
        this.new_message_count = new_message_count;
    }

    public int getNew_quote_count() {
        return new_quote_count;
    }

    public void setNew_quote_count(int new_quote_count) {
        this.new_quote_count = new_quote_count;
    }

    public int getPurchase_unread_count() {
        return purchase_unread_count;
    }

    public void setPurchase_unread_count(int purchase_unread_count) {
        this.purchase_unread_count = purchase_unread_count;
    }
}
