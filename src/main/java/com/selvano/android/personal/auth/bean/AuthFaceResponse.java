/*
 * Holds two values from a response, is_first_auth as a boolean and is_matched as an int, each
 * behind a plain getter and setter with no checks.
 */
package com.selvano.android.personal.auth.bean;

import com.selvano.miaolib.http.Response;

public class AuthFaceResponse extends Response {

    private boolean is_first_auth;
    /**
     * Kept as an int rather than a boolean, so callers test it against numbers.
     */
    private int is_matched;

    public int getIs_matched() {
        return is_matched;
    }

    public boolean isIs_first_auth() {
        return is_first_auth;
    }

    public void setIs_first_auth(boolean is_first_auth) {
        this.is_first_auth = is_first_auth;
    }

    public void setIs_matched(int is_matched) {
        this.is_matched = is_matched;
    }
}
