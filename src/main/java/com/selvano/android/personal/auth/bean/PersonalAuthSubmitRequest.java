/*
 * Request for the path in its RequestPath annotation, carrying five string fields the caller sets
 * before sending. Its setters store values as given, so nulls or empty strings pass through. It
 * adds facial_img_url, which the personal response type does not have.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/user_auth_action.htm")
public class PersonalAuthSubmitRequest extends Request {
    private String id_real_name;
    private String id_front;
    private String id_back;
    private String id_number;
    /**
     * The only field here with no counterpart in the personal response type.
     */
    private String facial_img_url;

    public String getFacial_img_url() {
        return facial_img_url;
    }

    public String getId_back() {
        return id_back;
    }

    public String getId_front() {
        return id_front;
    }

    public String getId_number() {
        return id_number;
    }

    public String getId_real_name() {
        return id_real_name;
    }

    public void setFacial_img_url(String facial_img_url) {
        this.facial_img_url = facial_img_url;
    }

    public void setId_back(String id_back) {
        this.id_back = id_back;
    }

    public void setId_front(String id_front) {
        this.id_front = id_front;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setId_real_name(String id_real_name) {
        this.id_real_name = id_real_name;
    }
}
