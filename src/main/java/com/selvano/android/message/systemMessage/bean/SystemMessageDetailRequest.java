/*
 * Sends one msg_id to the endpoint in its RequestPath. msg_id stays null until setMsg_id is
 * called, since no constructor takes it.
 */
package com.selvano.android.message.systemMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for one system message.
 */
@RequestPath("/uapi/get_system_msg_detail.htm")
public class SystemMessageDetailRequest extends Request {

    private String msg_id;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
