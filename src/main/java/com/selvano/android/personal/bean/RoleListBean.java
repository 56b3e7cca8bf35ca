package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * A member role an association may certify: code and name.
 */
public class RoleListBean implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
