package com.selvano.android.yunxin.bean;

import java.io.Serializable;

/**
 * Reply of the order status check behind a deal card's button: result 1 opens the button's scheme,
 * 2 the order details, 3 shows msg.
 */
public class StatusEntity implements Serializable {

    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
