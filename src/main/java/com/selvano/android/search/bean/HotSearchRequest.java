/*
 * Request object for the path given in its RequestPath annotation, carrying one province name
 * field with a plain getter and setter.
 */
package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;


@RequestPath("/api/search/keyword_hot.htm")
public class HotSearchRequest extends Request {
    private String province_name;

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
