/*
 * Holds the four values as set, with no checks. due_date and period are ints and default to 0 when
 * unset, so 0 means no value was given. It has the same company_name and boss_mobile pair as
 * KeepAccountsEditCmEntity, and the same int due_date and period as AddSupplierEntity.
 */
package com.selvano.android.personal.keepaccounts.entity;

import java.io.Serializable;

/**
 * A saved supplier credit-term setting: company, boss mobile, day to pay and period in months.
 */
public class KeepAccountsEditEntity implements Serializable {

    private String company_name;
    private String boss_mobile;
    /**
     * A day of the month, but nothing here keeps it within 1 to 31.
     */
    private int due_date;
    /**
     * In months; any int is accepted here.
     */
    private int period;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getBoss_mobile() {
        return boss_mobile;
    }

    public void setBoss_mobile(String boss_mobile) {
        this.boss_mobile = boss_mobile;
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
}
