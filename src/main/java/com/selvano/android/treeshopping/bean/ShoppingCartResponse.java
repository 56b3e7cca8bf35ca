/*
 * Models the cart as seller groups, each holding its own cart rows. Readers walk cart_items and
 * then each group's items. A fresh instance has empty lists rather than null at both levels,
 * though a setter can put null back. Each row keeps its price as a double, qty and inventory as
 * ints, and flags for whether the listing is still on sale or has changed. Callers decide what to
 * do with an off-sale or changed row.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.miaolib.http.Response;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's cart, grouped by seller.
 */
public class ShoppingCartResponse extends Response {
    /**
     * Empty by default, so looping over a fresh response runs zero times instead of throwing.
     */
    private List<CartItemsBean> cart_items = new ArrayList<>();

    public List<CartItemsBean> getCart_items() {
        return cart_items;
    }

    public void setCart_items(List<CartItemsBean> cart_items) {
        this.cart_items = cart_items;
    }

    /**
     * One seller's goods in the cart.
     */
    public static class CartItemsBean implements Serializable {
        /**
         * The group's seller key. ItemsBean has no seller field of its own, so a row's seller is
         * known only through the group that holds it.
         */
        private String company_number;
        private String company;
        private List<ItemsBean> items = new ArrayList<>();

        public String getCompany_number() {
            return company_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * One cart row: the listing, its price and quantity, whether it is still on sale or has
     * changed since it was put in the cart.
     */
    public static class ItemsBean implements Serializable {
        /**
         * Id of this cart entry, distinct from the listing's seedling_sku below.
         */
        private int id;
        private String seedling_sku;
        private String seedling_md5;
        private String seedling_base_name;
        private String latin_number;
        private String seedling_main_img;
        /**
         * Uses the same GoodsAttributeBean type as an order line's attribute list in
         * TreeShippingManageEntity.
         */
        private List<GoodsAttributeBean> seedling_detail_str = new ArrayList<>();
        /**
         * No row total is stored; a caller works it out as price times qty, e.g. 12.5 × 4 gives
         * 50.0.
         */
        private double price;
        /**
         * qty is how many are in the cart, and inventory is set beside it. Nothing here keeps qty
         * at or below inventory, so a caller comparing them, e.g. qty 5 against inventory 3, must
         * handle the gap.
         */
        private int qty;
        private int inventory;
        private boolean is_change;
        private boolean is_onsale;
        /**
         * Creation and change times are plain longs; this class fixes no unit for them.
         */
        private long gmt_create;
        private long gmt_modify;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSeedling_sku() {
            return seedling_sku;
        }

        public void setSeedling_sku(String seedling_sku) {
            this.seedling_sku = seedling_sku;
        }

        public String getSeedling_md5() {
            return seedling_md5;
        }

        public void setSeedling_md5(String seedling_md5) {
            this.seedling_md5 = seedling_md5;
        }

        public String getSeedling_base_name() {
            return seedling_base_name;
        }

        public void setSeedling_base_name(String seedling_base_name) {
            this.seedling_base_name = seedling_base_name;
        }

        public String getLatin_number() {
            return latin_number;
        }

        public void setLatin_number(String latin_number) {
            this.latin_number = latin_number;
        }

        public String getSeedling_main_img() {
            return seedling_main_img;
        }

        public void setSeedling_main_img(String seedling_main_img) {
            this.seedling_main_img = seedling_main_img;
        }

        public List<GoodsAttributeBean> getSeedling_detail_str() {
            return seedling_detail_str;
        }

        public void setSeedling_detail_str(List<GoodsAttributeBean> seedling_detail_str) {
            this.seedling_detail_str = seedling_detail_str;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        /**
         * The getter keeps the field's is_ prefix, giving isIs_change; isIs_onsale below works the
         * same way.
         */
        public boolean isIs_change() {
            return is_change;
        }

        public void setIs_change(boolean is_change) {
            this.is_change = is_change;
        }

        public boolean isIs_onsale() {
            return is_onsale;
        }

        public void setIs_onsale(boolean is_onsale) {
            this.is_onsale = is_onsale;
        }

        public long getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(long gmt_create) {
            this.gmt_create = gmt_create;
        }

        public long getGmt_modify() {
            return gmt_modify;
        }

        public void setGmt_modify(long gmt_modify) {
            this.gmt_modify = gmt_modify;
        }
    }
}
