/*
 * Batch delete request whose body is a list of entries, each wrapping one SKU number.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 快捷发布-批量删除
 */
@RequestPath("/uapi/seedling_delete_batch.htm")
public class FastPublishDeleteBatchRequest extends Request {

    private List<DataListEntity> data_list;

    public List<DataListEntity> getData_list() {
        return data_list;
    }

    /**
     * Replaces data_list with new wrappers in input order and keeps duplicates, so ["A","A"] gives
     * two entries. An empty input yields an empty list, a null input throws NullPointerException,
     * and getData_list returns null before any call.
     */
    public void setData_list(List<String> list){
        data_list  = new ArrayList<>(5);
        for (String skuNumber : list) {
            DataListEntity dataListEntity = new DataListEntity(skuNumber);
            data_list.add(dataListEntity);
        }


    }

    /**
     * Serializable holder with a no-arg constructor besides the one setData_list uses.
     */
    public static class DataListEntity implements Serializable{
        private String sku_number;

        public DataListEntity() {
        }

        public DataListEntity(String sku_number) {
            this.sku_number = sku_number;
        }

        public String getSku_number() {
            return sku_number;
        }

        public void setSku_number(String sku_number) {
            this.sku_number = sku_number;
        }
    }
}
