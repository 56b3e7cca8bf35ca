/*
 * Pairs a role id with its display name, both strings stored as given;
 * SubAccountGetEntity.ListBean keeps a list of these for each sub-account.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

/**
 * One role a sub-account can hold.
 */
public class RolesEntity implements Serializable {
    private String role_id;
    private String role_name;

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }
}
