package com.selvano.android.personal.setting.bean;

import com.selvano.miaolib.http.Response;

/**
 * The answer to setting the payment password: is_success and the message (msg) to show.
 */
public class EdpassWdEntity extends Response {

    private boolean is_success;

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }
}
