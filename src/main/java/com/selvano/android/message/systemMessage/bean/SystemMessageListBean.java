/*
 * Holds one entry of the system-message list as returned by the server, with every field,
 * including the flags and the date, kept as a plain string.
 */
package com.selvano.android.message.systemMessage.bean;

import java.io.Serializable;

/**
 * Serializable, so an entry can be stored whole in an Intent extra or Bundle; with no
 * serialVersionUID declared, changing the fields changes its serialized form.
 */
public class SystemMessageListBean implements Serializable {

    private String has_read;//信息是否已经查看(N未查看  Y已查看)
    private String msg_id;//信息编号
    private String msg_type;//信息类别(A  个人信息  B 订单消息 C匠心推荐 D苗木求购 E上架推广)
    private String send_date;//发送时间
    private String title;//信息标题

    public String getHas_read() {
        return has_read;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getSend_date() {
        return send_date;
    }

    public String getTitle() {
        return title;
    }

    public void setHas_read(String has_read) {
        this.has_read = has_read;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
