/*
 * Request bound to the batch out-of-warehouse path; it carries one list of SingleOutWareHouseParam
 * so several items go in a single call.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

/**
 * 批量出库
 */
@RequestPath("/uapi/seedling_out_warehouse_batch.htm")
public class MultiOutWareHouseRequest extends Request {
    /**
     * Package-private, and null until setData_list is called.
     */
    List<SingleOutWareHouseParam> data_list;

    public List<SingleOutWareHouseParam> getData_list() {
        return data_list;
    }

    public void setData_list(List<SingleOutWareHouseParam> data_list) {
        this.data_list = data_list;
    }
}
