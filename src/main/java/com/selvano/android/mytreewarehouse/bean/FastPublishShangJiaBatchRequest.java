package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 快捷发布-批量上架
 */
@RequestPath("/uapi/seedling_on_batch.htm")
public class FastPublishShangJiaBatchRequest extends Request {

    private List<DataListEntity> data_list;

    public List<DataListEntity> getData_list() {
        return data_list;
    }

    public void setData_list(List<String> list){
        data_list  = new ArrayList<>(5);
        for (String skuNumber : list) {
            DataListEntity dataListEntity = new DataListEntity(skuNumber);
            data_list.add(dataListEntity);
        }


    }

    public static class DataListEntity implements Serializable {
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
