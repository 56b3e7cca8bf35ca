package com.selvano.android.common.impl;

import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

/**
 * Receives the company name, warehouse number and bean picked in a warehouse selector.
 */
public interface DialogImpl {
    void onWarehouseSelected(String company, String warehouse, MyTreeWareHouseItemBean bean);
}
