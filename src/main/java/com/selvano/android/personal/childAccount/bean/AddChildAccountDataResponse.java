/*
 * Holds a company number and a list of AddChildAccountDataBean warehouse entries, each exposed
 * through a plain get/set pair with no checks.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class AddChildAccountDataResponse extends Response{

    private String company_number;
    /**
     * Stays null unless set; the getter returns the stored list itself.
     */
    private List<AddChildAccountDataBean> warehouse_list;

    public String getCompany_number() {
        return company_number;
    }

    public List<AddChildAccountDataBean> getWarehouse_list() {
        return warehouse_list;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setWarehouse_list(List<AddChildAccountDataBean> warehouse_list) {
        this.warehouse_list = warehouse_list;
    }
}
