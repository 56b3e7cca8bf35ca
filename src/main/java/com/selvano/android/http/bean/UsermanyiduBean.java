/*
 * Response subtype adding two boolean flags, is_show and isShowCity, each with a plain getter and
 * setter and false until set.
 */
package com.selvano.android.http.bean;

import com.selvano.miaolib.http.Response;

public class UsermanyiduBean extends Response {
    private boolean is_show;
    private boolean isShowCity;

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public boolean isShowCity() {
        return isShowCity;
    }

    public void setShowCity(boolean showCity) {
        isShowCity = showCity;
    }
}
