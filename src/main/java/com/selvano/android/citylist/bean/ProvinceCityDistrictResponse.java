/*
 * Serializable holder that pairs a string code with a ProvinceCityDistrictPo payload; the getters
 * and setters do no validation, so either field stays null until it is set.
 */
package com.selvano.android.citylist.bean;

import java.io.Serializable;

public class ProvinceCityDistrictResponse implements Serializable{
    private String code;
    private ProvinceCityDistrictPo data;

    public String getCode() {
        return this.code;
    }

    public ProvinceCityDistrictPo getData() {
        return this.data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ProvinceCityDistrictPo data) {
        this.data = data;
    }
}
