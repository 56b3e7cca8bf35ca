package com.selvano.android.common.impl;

import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

/**
 * Receives the company name, warehouse number and bean picked in a warehouse selector.
 */
public interface DialogImpl {
    default void onWarehouseSelected(String company, String warehouse, MyTreeWareHouseItemBean bean) {
        getCallBackData(company, warehouse, bean);
    }

    /**
     * The same choice, for implementers that take it under this name.
     */
    default void getCallBackData(String company, String warehouse, MyTreeWareHouseItemBean bean) {
    }

    /**
     * Runs when DialogManagerCommon reaches this entry of its queue (addDialog).
     */
    default void showDialog() {
    }
}
