package com.selvano.android.personal.keepaccounts.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A supplier credit-term setting to add or update: the supplier's mobile, the type (1 by month,
 * 2 fixed ranges), the day of the month to pay (due_date), the period in months and the ranges.
 */
public class AddSupplierEntity implements Serializable {

    private int id;
    private String mobile;
    private int setting_type;
    private int due_date;
    private int period;
    private List<ItemDateChooseEntity> range_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSetting_type() {
        return setting_type;
    }

    public void setSetting_type(int setting_type) {
        this.setting_type = setting_type;
    }

    public int getDue_date() {
        return due_date;
    }

    public void setDue_date(int due_date) {
        this.due_date = due_date;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public List<ItemDateChooseEntity> getRange_list() {
        return range_list;
    }

    public void setRange_list(List<ItemDateChooseEntity> range_list) {
        this.range_list = range_list;
    }
}
