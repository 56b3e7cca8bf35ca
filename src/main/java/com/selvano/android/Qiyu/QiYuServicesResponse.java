package com.selvano.android.Qiyu;

import com.selvano.miaolib.http.Response;

/**
 * The customer-service session: type is "staff", "group" or "robot", id that staff member's,
 * group's or robot's id (as text).
 */
public class QiYuServicesResponse extends Response {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
