/*
 * Serializable bean for one item of the list that IndustryRoleResponse builds, with an int id,
 * three strings and two untyped values named like timestamps.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

public class IndustryRoleBean implements Serializable {

    /**
     * Declared as Object, so whatever value is set is kept as is; callers must check its runtime
     * type before treating it as a date or number.
     */
    private Object gmtCreate;
    private Object gmtModify;
    private int id;
    /**
     * A String rather than a boolean, so a flag test must compare text.
     */
    private String isCustomize;
    private String roleName;
    private String status;

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public Object getGmtModify() {
        return gmtModify;
    }

    public int getId() {
        return id;
    }

    public String getIsCustomize() {
        return isCustomize;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getStatus() {
        return status;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(Object gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCustomize(String isCustomize) {
        this.isCustomize = isCustomize;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
