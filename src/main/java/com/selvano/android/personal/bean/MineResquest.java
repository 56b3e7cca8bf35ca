package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Loads the mine-tab counters; city carries the located province.
 */
@RequestPath("/uapi/ucenter.htm")
public class MineResquest extends Request {

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
