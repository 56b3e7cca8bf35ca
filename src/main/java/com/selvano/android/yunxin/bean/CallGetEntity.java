/*
 * Response subclass that adds an int coworker flag and a mobile number. Both fields are
 * package-private, so code in this package can also bypass the accessors.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Response;

public class CallGetEntity extends Response {
    int is_coworker;
    String mobile;

    public int getIs_coworker() {
        return is_coworker;
    }

    public String getMobile() {
        return mobile;
    }

    public void setIs_coworker(int is_coworker) {
        this.is_coworker = is_coworker;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
