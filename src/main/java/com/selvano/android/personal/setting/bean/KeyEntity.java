/*
 * Response subclass carrying one string key, read and written through a plain getter and setter.
 */
package com.selvano.android.personal.setting.bean;

import com.selvano.miaolib.http.Response;

public class KeyEntity extends Response {
    String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
