package com.selvano.android.company;

import java.io.Serializable;

/**
 * One nursery of a company as its storefront lists it; checked and allArrowHide are the list's own
 * marks.
 */
public class CompanyWareHouseItemBean implements Serializable {
    private String number;
    private String name;
    private String location;
    private String total_onsale_count;
    /** the viewer manages this nursery */
    private boolean is_admin;
    /** the viewer owns this nursery */
    private boolean is_boss;
    private boolean checked;
    private boolean allArrowHide;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTotal_onsale_count() {
        return total_onsale_count;
    }

    public void setTotal_onsale_count(String total_onsale_count) {
        this.total_onsale_count = total_onsale_count;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public boolean isIs_boss() {
        return is_boss;
    }

    public void setIs_boss(boolean is_boss) {
        this.is_boss = is_boss;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAllArrowHide() {
        return allArrowHide;
    }

    public void setAllArrowHide(boolean allArrowHide) {
        this.allArrowHide = allArrowHide;
    }

    /**
     * True when the viewer manages this nursery.
     */
    public boolean is_admin() {
        return is_admin;
    }

    /**
     * True when the viewer owns this nursery.
     */
    public boolean is_boss() {
        return is_boss;
    }
}
