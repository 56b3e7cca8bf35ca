/*
 * Holds one association verification record as six Strings with plain accessors. It implements
 * Serializable, and Java serialization needs every field to be serializable too; all six are
 * Strings, so any field added must keep that property.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * My association verification as submitted: name, role, witness and mobile, picture, status.
 */
public class AssociationBean implements Serializable {

    private String name;
    private String role;
    private String witness;
    /**
     * mobile is stored as text, so leading zeros or a prefix are kept exactly as given.
     */
    private String mobile;
    private String pictureUrl;
    /**
     * status is a free String; no set of allowed values is enforced here.
     */
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getWitness() {
        return witness;
    }

    public void setWitness(String witness) {
        this.witness = witness;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
