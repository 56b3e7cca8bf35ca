/*
 * A request holding a warehouseNumber string and an int sort_type, tagged through RequestPath with
 * the view_seedling_wh path.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * 类描述：获取当前基地其他苗木列表
 */
@RequestPath("/api/view_seedling_wh.htm")
public class ThisWareHouseRequest extends  Request{

    private String warehouseNumber;

    /**
     * A primitive int, so when never set it reads as 0, which cannot be told apart from an
     * explicit 0; no range check limits the values it accepts.
     */
    private int sort_type;

    public int getSort_type() {
        return sort_type;
    }

    public void setSort_type(int sort_type) {
        this.sort_type = sort_type;
    }

    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String warehouseNumber) {
        this.warehouseNumber = warehouseNumber;
    }
}
