/*
 * Holds one nursery as a Response: its number, name and location, plus two counts,
 * total_seedling_count for all its listings and onsale_count for those on sale.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

/**
 * One nursery with its listing counts.
 */
public class MySpecificWareHouseResponse extends Response {
    private String warehouse_number;
    private String warehouse_name;
    /**
     * Location is plain text with no separate codes.
     */
    private String location;
    /**
     * Both counts are ints that read 0 until set; nothing here checks that onsale_count stays at
     * or below total_seedling_count.
     */
    private int total_seedling_count;
    private int onsale_count;

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getTotal_seedling_count() {
        return total_seedling_count;
    }

    public void setTotal_seedling_count(int total_seedling_count) {
        this.total_seedling_count = total_seedling_count;
    }

    public int getOnsale_count() {
        return onsale_count;
    }

    public void setOnsale_count(int onsale_count) {
        this.onsale_count = onsale_count;
    }
}
