/*
 * Sends the id of one message to the delete endpoint in its RequestPath. id stays null until setId
 * is called.
 */
package com.selvano.android.message.mainMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Deletes one of my messages.
 */
@RequestPath("/uapi/msg_delete.htm")
public class MessageDeleteRequest extends Request {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
