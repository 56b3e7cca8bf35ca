package com.selvano.android.citylist.bean;

import java.io.Serializable;

/**
 * A region (province, city or district): its id and name, its parent's id and its level; the city
 * pickers also mark it selected and count its selected children.
 */
public class LocationBaseBean implements Serializable {
    private String region_id;
    private String region_name;
    private String parent_id;
    private String region_type;
    private boolean select;
    private int selectChildNum;

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getRegion_type() {
        return region_type;
    }

    public void setRegion_type(String region_type) {
        this.region_type = region_type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSelectChildNum() {
        return selectChildNum;
    }

    public void setSelectChildNum(int selectChildNum) {
        this.selectChildNum = selectChildNum;
    }
}
