package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * One row of the verification centre: its key (name, e.g. member_auth_status), its status
 * (P passed, O/N under review, E expired, U/C failed) and when it expires.
 */
public class AutoCenterBean implements Serializable {

    private String name;
    private String status;
    private String expired_date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }
}
