/*
 * Holds a town's id and name as strings; TownListAdapter shows the name as one row of the town
 * picker.
 */
package com.selvano.android.citylist.bean;

import java.io.Serializable;

/**
 * One town.
 */
public class TownsTownBean implements Serializable {
    private String town_id;
    private String town_name;

    public String getTown_id() {
        return town_id;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }
}
