package com.selvano.android.mytreewarehouse.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.Collections;
import java.util.List;

/**
 * Takes stock out of one listing. The server takes stock out as a batch, so the listing goes as
 * the one row of data_list.
 */
@RequestPath("/uapi/seedling_out_warehouse_batch.htm")
public class OutWareHouseRequest extends Request {
    private final SingleOutWareHouseParam row = new SingleOutWareHouseParam();

    @JSONField(serialize = false)
    public String getQty() {
        return row.getQty();
    }

    public void setQty(String qty) {
        row.setQty(qty);
    }

    @JSONField(serialize = false)
    public String getSkuNumber() {
        return row.getSku_number();
    }

    public void setSkuNumber(String skuNumber) {
        row.setSku_number(skuNumber);
    }

    public List<SingleOutWareHouseParam> getData_list() {
        return Collections.singletonList(row);
    }
}
