/*
 * Serializable record for one entry: an id, a company name, a boss mobile, a period string with
 * its unit, a due-date int, a partial-paid flag, a setting type and a list of date-range entities.
 * Each is exposed through a plain getter and setter with no checks. Strings and the list start
 * null, ints 0, the flag false.
 */
package com.selvano.android.personal.keepaccounts.entity;

import java.io.Serializable;
import java.util.List;

public class KeepAccountsItem implements Serializable {

    private String boss_mobile;
    private int id;
    private String company_name;
    private boolean partial_paid;
    private String period;

    private int due_date;
    private String period_unit;
    /**
     * Since the class is Serializable, writing an instance whose list holds ItemDateChooseEntity
     * objects needs those objects to be serializable too, or NotSerializableException is thrown.
     */
    private List<ItemDateChooseEntity> range_list;


    private int setting_type;


    public String getBoss_mobile() {
        return boss_mobile;
    }

    public void setBoss_mobile(String boss_mobile) {
        this.boss_mobile = boss_mobile;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getDue_date() {
        return due_date;
    }

    public void setDue_date(int due_date) {
        this.due_date = due_date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isPartial_paid() {
        return partial_paid;
    }

    public void setPartial_paid(boolean partial_paid) {
        this.partial_paid = partial_paid;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod_unit() {
        return period_unit;
    }

    public void setPeriod_unit(String period_unit) {
        this.period_unit = period_unit;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this item.
     */
    public List<ItemDateChooseEntity> getRange_list() {
        return range_list;
    }

    public void setRange_list(List<ItemDateChooseEntity> range_list) {
        this.range_list = range_list;
    }

    public int getSetting_type() {
        return setting_type;
    }

    public void setSetting_type(int setting_type) {
        this.setting_type = setting_type;
    }
}
