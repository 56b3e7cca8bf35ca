/*
 * A paged query request sent to the path in its RequestPath annotation. Besides page and
 * page_size, it holds string fields such as base_name, commona_name_number, off_status,
 * plant_category, seedling_type_number, sort_type, status and warehouse_number. Each string stays
 * null until its setter is called. Only page_size has an initializer; page falls back to the int
 * default.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_warehouse_difstatus_seedling_page.htm")
public class MiaomuWarehouseListRequest extends Request {


    private String base_name;
    private String commona_name_number;
    private String off_status;

    /**
     * These accessors come before the page and page_size field declarations, which Java allows
     * since members may appear in any order.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * No initializer, so page starts at 0 until setPage is called.
     */
    private int page;
    /**
     * Ten items per page unless setPage_size changes it.
     */
    private int page_size=10;
    private String plant_category;
    private String seedling_type_number;
    private String sort_type;
    private String status;
    private String warehouse_number;

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getCommona_name_number() {
        return commona_name_number;
    }

    public void setCommona_name_number(String commona_name_number) {
        this.commona_name_number = commona_name_number;
    }

    public String getOff_status() {
        return off_status;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public String getPlant_category() {
        return plant_category;
    }

    public void setPlant_category(String plant_category) {
        this.plant_category = plant_category;
    }

    public String getSeedling_type_number() {
        return seedling_type_number;
    }

    public void setSeedling_type_number(String seedling_type_number) {
        this.seedling_type_number = seedling_type_number;
    }

    public String getSort_type() {
        return sort_type;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWarehouse_number() {
        return warehouse_number;
    }

    public void setWarehouse_number(String warehouse_number) {
        this.warehouse_number = warehouse_number;
    }

}
