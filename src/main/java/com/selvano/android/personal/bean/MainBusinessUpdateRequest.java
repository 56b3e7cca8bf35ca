/*
 * Request tagged with the update_main_seedling path, carrying a type string and a latinNumber;
 * both are sent as set and are null if never set.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/update_main_seedling.htm")
public class MainBusinessUpdateRequest extends Request {
    private String type;
    private String latinNumber;

    public String getLatinNumber() {
        return latinNumber;
    }

    public String getType() {
        return type;
    }

    public void setLatinNumber(String latinNumber) {
        this.latinNumber = latinNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
