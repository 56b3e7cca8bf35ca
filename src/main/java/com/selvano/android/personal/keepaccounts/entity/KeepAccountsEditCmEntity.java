package com.selvano.android.personal.keepaccounts.entity;

import java.io.Serializable;

/**
 * The company found for a supplier's mobile: its name and the boss's mobile.
 */
public class KeepAccountsEditCmEntity implements Serializable {

    private String company_name;
    private String boss_mobile;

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
}
