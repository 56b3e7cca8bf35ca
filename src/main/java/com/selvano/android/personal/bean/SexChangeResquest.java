/*
 * Holds one gender string, stored and returned exactly as given with no checks; the RequestPath
 * annotation ties the class to the user-info update path.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Saves the signed-in user's gender.
 */
@RequestPath("/uapi/update_user_info.htm")
public class SexChangeResquest extends Request {

    private String gender;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
