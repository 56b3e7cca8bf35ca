package com.selvano.android.treeshopping.bean;

import java.io.Serializable;

/**
 * The ticked cart rows of one seller: the company and the ids of its rows, comma-separated.
 */
public class CartItemSelectEntity implements Serializable {
    private String companyId;
    private String itemId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
