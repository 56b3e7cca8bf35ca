/*
 * Holds a county's id and name and the list of its towns; DistrictListAdapter shows the name as a
 * picker row.
 */
package com.selvano.android.citylist.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One county and its towns.
 */
public class TownsCountyBean implements Serializable {
    private String county_id;
    private String county_name;
    /**
     * Starts empty, so getTown_data on a new bean gives an empty list, not null, unless
     * setTown_data puts null in.
     */
    private List<TownsTownBean> town_data = new ArrayList<>();

    public String getCounty_id() {
        return county_id;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public List<TownsTownBean> getTown_data() {
        return town_data;
    }

    public void setTown_data(List<TownsTownBean> town_data) {
        this.town_data = town_data;
    }
}
