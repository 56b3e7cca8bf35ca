package com.selvano.android.globaldata;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the count of unread messages of one type ("sys" for system messages).
 */
@RequestPath("/uapi/get_msg_count.htm")
public class MsgCountResquest extends Request {

    private String msg_type;

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }
}
