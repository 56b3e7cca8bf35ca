/*
 * Carries one uid for the chat-user lookup; the one-argument constructor sets it in one step,
 * while the empty one leaves uid null until setUid is called.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the card of the chat user uid.
 */
@RequestPath("/uapi/chat_user_info.htm")
public class ChatUserInfoRequest extends Request {

    private String uid;

    public ChatUserInfoRequest() {
    }

    public ChatUserInfoRequest(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
