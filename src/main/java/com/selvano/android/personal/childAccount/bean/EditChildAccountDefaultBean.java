/*
 * Pairs a company number with a warehouse list of EditChildAccountWarehouseListBean;
 * EditChildAccountDataResponse holds one as default_params. Both members are plain get/set pairs.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class EditChildAccountDefaultBean extends Response{

    private String company_number;
    private List<EditChildAccountWarehouseListBean> warehouse_list;

    public String getCompany_number() {
        return company_number;
    }

    public List<EditChildAccountWarehouseListBean> getWarehouse_list() {
        return warehouse_list;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public void setWarehouse_list(List<EditChildAccountWarehouseListBean> warehouse_list) {
        this.warehouse_list = warehouse_list;
    }

}
