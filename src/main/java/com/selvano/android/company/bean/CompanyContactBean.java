/*
 * A serializable holder for one contact's user id, nickname and mobile number, all kept as
 * strings; none of them is checked or formatted here.
 */
package com.selvano.android.company.bean;

import java.io.Serializable;

/**
 * One contact of a company, as the storefront's call button lists them.
 */
public class CompanyContactBean implements Serializable {
    private String uid;
    private String nickName;
    /**
     * The number as text; dialling it or validating it is left to the caller.
     */
    private String mobile;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
