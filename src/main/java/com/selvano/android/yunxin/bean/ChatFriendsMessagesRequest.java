/*
 * Request sent to the path in @RequestPath, carrying one accUid value. accUid stays null until
 * setAccUid is called.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_friends_messages.htm")
public class ChatFriendsMessagesRequest extends Request {
    String accUid;

    public String getAccUid() {
        return accUid;
    }

    public void setAccUid(String accUid) {
        this.accUid = accUid;
    }
}
