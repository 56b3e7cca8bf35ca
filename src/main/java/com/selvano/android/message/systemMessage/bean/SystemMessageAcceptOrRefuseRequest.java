/*
 * Request object for replying to a system message; it carries the message id, the reply flag and a
 * user name.
 */
package com.selvano.android.message.systemMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * The annotation gives the path this request is sent to;
 * SystemMessageDetailPresenter.acceptOrRefuse passes it to ServiceSender.
 */
@RequestPath("/uapi/msg_account.htm")
public class SystemMessageAcceptOrRefuseRequest extends Request {

    private String msg_id;
    private String msg_done;//处理回执(Y 同意 N拒绝)
    private String user_name;

    public String getMsg_done() {
        return msg_done;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setMsg_done(String msg_done) {
        this.msg_done = msg_done;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
