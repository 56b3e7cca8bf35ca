/*
 * Carries the five form values as plain strings, each stored and returned exactly as given, with
 * no format or presence check here. Any field the caller leaves unset stays null. The RequestPath
 * annotation binds the class to the association verification path.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Submits the association verification form.
 */
@RequestPath("/uapi/association_auth_action.htm")
public class SocietyAuthRequest extends Request {

    private String name;
    private String role;
    private String witness;
    /**
     * No format check on the mobile here, unlike AddChildAccountActivity, which requires 11
     * characters.
     */
    private String mobile;
    private String pictureUrl;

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
}
