/*
 * Callback that receives the name, number and item of the row the user confirmed.
 */
package com.selvano.android.widget.dialog.singlecheckDia.I;

import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean;

public interface GetMiaopuNumImpl {

    void onSelected(String warehouseName, String warehouseNumber, MyTreeWareHouseItemBean bean);
}
