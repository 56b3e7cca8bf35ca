package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;

/**
 * What the card-verify screen gets: a message (msg) from a code or add-card call, or the
 * withdrawal result (entity).
 */
public class BankCardVerifyMixEntity implements Serializable {

    private String msg;
    private ResultEntity entity;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultEntity getEntity() {
        return entity;
    }

    public void setEntity(ResultEntity entity) {
        this.entity = entity;
    }
}
