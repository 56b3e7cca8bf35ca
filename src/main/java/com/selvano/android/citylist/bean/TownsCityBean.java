/*
 * Holds a city's id and name and the list of its counties, each set and read through plain
 * accessors.
 */
package com.selvano.android.citylist.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One city and its counties.
 */
public class TownsCityBean implements Serializable {
    private String city_id;
    private String city_name;
    /**
     * Starts empty, so the county list of a new bean is not null until setCounty_data replaces it.
     */
    private List<TownsCountyBean> county_data = new ArrayList<>();

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<TownsCountyBean> getCounty_data() {
        return county_data;
    }

    public void setCounty_data(List<TownsCountyBean> county_data) {
        this.county_data = county_data;
    }
}
