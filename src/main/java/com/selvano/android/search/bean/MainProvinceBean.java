/*
 * Serializable holder pairing a province name with a province number, both plain strings;
 * MainProvinceResponse builds lists of it through ConvertUtil.toList.
 */
package com.selvano.android.search.bean;

import java.io.Serializable;


public class MainProvinceBean implements Serializable {
    private String province_name;
    private String province_number;

    public String getProvince_name() {
        return province_name;
    }

    public String getProvince_number() {
        return province_number;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvince_number(String province_number) {
        this.province_number = province_number;
    }

}
