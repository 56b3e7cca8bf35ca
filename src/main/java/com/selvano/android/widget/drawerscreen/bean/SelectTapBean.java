package com.selvano.android.widget.drawerscreen.bean;

import java.io.Serializable;

/**
 * One label of a label list (a range, a type, a hot city): its text and its id, and for a city
 * the city and province numbers.
 */
public class SelectTapBean implements Serializable {

    private String name;
    private int id;
    private String cityNumber;
    private String provinceNumber;

    public SelectTapBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public SelectTapBean(String name, String cityNumber, String provinceNumber) {
        this.name = name;
        this.cityNumber = cityNumber;
        this.provinceNumber = provinceNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Same as getName. */
    public String getLabel() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityNumber() {
        return cityNumber;
    }

    public void setCityNumber(String cityNumber) {
        this.cityNumber = cityNumber;
    }

    public String getProvinceNumber() {
        return provinceNumber;
    }

    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }
}
