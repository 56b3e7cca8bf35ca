/*
 * Holds the province, city and district lists plus a version string, each read and replaced
 * through a plain getter and setter with no checks.
 */
package com.selvano.android.citylist.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All regions, as /api/data_region.htm answers them and as they are kept between starts.
 */
public class ProvinceCityDistrictPo implements Serializable {
    /**
     * The three lists start empty, so a fresh bean's lists read as empty rather than null; a
     * setter can still put null in.
     */
    private List<ProvinceBean> province = new ArrayList<>();
    private List<CityBean> city = new ArrayList<>();
    private List<DistrictBean> district = new ArrayList<>();
    /**
     * Kept as a plain string; nothing in this class parses or compares it.
     */
    private String version;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public List<DistrictBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<DistrictBean> district) {
        this.district = district;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
