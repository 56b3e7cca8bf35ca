/*
 * Sends one msg_id to the read endpoint in its RequestPath. Unlike the delete request, the key
 * field here is msg_id, not id.
 */
package com.selvano.android.message.mainMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Marks one of my messages as read.
 */
@RequestPath("/uapi/msg_read.htm")
public class MessageReadRequest extends Request {

    private String msg_id;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
