/*
 * A request bound by @RequestPath to its endpoint that holds three strings, which stay null until
 * set. be_called_time is plain text, so its format is whatever the caller writes, with no parsing
 * or check here.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/push_blockCall_msg.htm")
public class PushBlockCallRequest extends Request{

    private String be_called_time;
    private String number;
    private String type;

    public String getBe_called_time() {
        return be_called_time;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public void setBe_called_time(String be_called_time) {
        this.be_called_time = be_called_time;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
