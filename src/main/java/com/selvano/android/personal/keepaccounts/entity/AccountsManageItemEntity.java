package com.selvano.android.personal.keepaccounts.entity;

import java.io.Serializable;

/**
 * One row of the finance centre: its name.
 */
public class AccountsManageItemEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
