/*
 * Paged response for a seedling list. The page number, page size, sort type, total count and total
 * pages describe the current page, and seedling_list holds its items as OnSaleListItemBean
 * objects. The nested SeedlingListEntity is a separate Serializable type that describes one
 * listing with its own fields and plain accessors, setters first and getters after.
 */
package com.selvano.android.message.updateMessage.bean;

import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class SeedingTipResponse extends Response {

    /**
     * The paging values are ints, so each reads 0 if it is never set; nothing here checks that
     * page lies within 1 to total_page or that total_cnt matches the size of the list.
     */
    private int page;
    private int page_size;
    /**
     * Kept as free text; no set of allowed sort values is checked here.
     */
    private String sort_type;
    private int total_cnt;
    private int total_page;
    /**
     * Stays null until setSeedling_list is called, since no default list is created.
     */
    private List<OnSaleListItemBean> seedling_list;

    /**
     * Static, so an instance holds no reference to an enclosing SeedingTipResponse and can be
     * created and serialized on its own; for serialization to succeed, every field value it holds
     * must itself be serializable.
     */
    public static class SeedlingListEntity implements Serializable {

        private String base_name;
        private String company_number;
        /**
         * has_auth, is_admin, is_boss and is_egotiable are primitive booleans, so they default to
         * false, and their getters use the get prefix rather than is.
         */
        private boolean has_auth;
        /**
         * inventory, onsale_seedling_qty and valid_day are ints and read 0 when they are never
         * set.
         */
        private int inventory;
        private boolean is_admin;
        private boolean is_boss;
        private boolean is_egotiable;
        private String location;
        private String main_image;
        private String off_status;
        private int onsale_seedling_qty;
        private String plant_category;
        /**
         * Price is held as a String, not a number, so any arithmetic needs parsing first; the
         * getter returns the text exactly as stored.
         */
        private String price;
        /**
         * publish_time, time and valid_time are plain text, and no date format is imposed or
         * checked here.
         */
        private String publish_time;
        private String sku_number;
        private String status;
        private String time;
        private String unit_desc;
        private int valid_day;
        private String valid_time;
        private String warehouse_name;
        private String warehouse_number;
        /**
         * Element types are unchecked Objects; serializing the entity fails at runtime with
         * NotSerializableException if any element is not Serializable.
         */
        private List<Object> details;

        public void setBase_name(String base_name) {
            this.base_name = base_name;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public void setHas_auth(boolean has_auth) {
            this.has_auth = has_auth;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setIs_admin(boolean is_admin) {
            this.is_admin = is_admin;
        }

        public void setIs_boss(boolean is_boss) {
            this.is_boss = is_boss;
        }

        public void setIs_egotiable(boolean is_egotiable) {
            this.is_egotiable = is_egotiable;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public void setOff_status(String off_status) {
            this.off_status = off_status;
        }

        public void setOnsale_seedling_qty(int onsale_seedling_qty) {
            this.onsale_seedling_qty = onsale_seedling_qty;
        }

        public void setPlant_category(String plant_category) {
            this.plant_category = plant_category;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setSku_number(String sku_number) {
            this.sku_number = sku_number;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUnit_desc(String unit_desc) {
            this.unit_desc = unit_desc;
        }

        public void setValid_day(int valid_day) {
            this.valid_day = valid_day;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public void setWarehouse_number(String warehouse_number) {
            this.warehouse_number = warehouse_number;
        }

        public void setDetails(List<Object> details) {
            this.details = details;
        }

        public String getBase_name() {
            return base_name;
        }

        public String getCompany_number() {
            return company_number;
        }

        public boolean getHas_auth() {
            return has_auth;
        }

        public int getInventory() {
            return inventory;
        }

        public boolean getIs_admin() {
            return is_admin;
        }

        public boolean getIs_boss() {
            return is_boss;
        }

        public boolean getIs_egotiable() {
            return is_egotiable;
        }

        public String getLocation() {
            return location;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getOff_status() {
            return off_status;
        }

        public int getOnsale_seedling_qty() {
            return onsale_seedling_qty;
        }

        public String getPlant_category() {
            return plant_category;
        }

        public String getPrice() {
            return price;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getSku_number() {
            return sku_number;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getUnit_desc() {
            return unit_desc;
        }

        public int getValid_day() {
            return valid_day;
        }

        public String getValid_time() {
            return valid_time;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public String getWarehouse_number() {
            return warehouse_number;
        }

        public List<Object> getDetails() {
            return details;
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setSeedling_list(List<OnSaleListItemBean> seedling_list) {
        this.seedling_list = seedling_list;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getSort_type() {
        return sort_type;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<OnSaleListItemBean> getSeedling_list() {
        return seedling_list;
    }
}
