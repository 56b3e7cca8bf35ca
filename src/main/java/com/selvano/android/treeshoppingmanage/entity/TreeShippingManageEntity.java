/*
 * Holds one page of the user's orders. page and total_page say where the list stands, orders holds
 * this page's rows, and item_count counts the tab's orders overall. Each order carries two action
 * lists, one per side, so a screen picks buyer_action or seller_action by role and draws
 * ActionEntity buttons from it. Money types are mixed: total_amount is a double, while
 * shipping_fee and the item prices are strings.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.android.treeshopping.bean.GoodsAttributeBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of my orders as buyer or seller.
 */
public class TreeShippingManageEntity implements Serializable {
    /**
     * Compare page with total_page to tell whether another page exists. Whether counting starts at
     * 0 or 1 is not fixed by this class.
     */
    private int page;
    private int total_page;
    /**
     * Rows of this page only; appending pages into one list is up to the caller.
     */
    private List<OrdersBean> orders = new ArrayList<>();
    private int item_count;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /** Number of orders under this tab; 0 shows the empty page. */
    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    /**
     * One order: its id, the other party (order_title, opened by order_title_schema), its state,
     * amounts, goods, the action buttons each side sees and whether each side has read it.
     */
    public static class OrdersBean implements Serializable {
        /**
         * An int, so building an audit request, whose order_id is a String, needs
         * String.valueOf(id); ChangePriceEntity takes it as an int directly.
         */
        private int id;
        private String order_title;
        private String order_title_schema;
        private String status_zh;
        /**
         * A double beside the String shipping_fee, so shipping_fee must be parsed before the two
         * are combined or compared.
         */
        private double total_amount;
        private String shipping_fee;
        private List<ItemsBean> items = new ArrayList<>();
        /**
         * Each side has its own list, and either can be empty. An order can show different buttons
         * to buyer and seller.
         */
        private List<ActionEntity> buyer_action = new ArrayList<>();
        private List<ActionEntity> seller_action = new ArrayList<>();
        /**
         * Read state is kept per side as ints, so one party reading the order leaves the other's
         * flag alone.
         */
        private int buyer_is_read;
        private int seller_is_read;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_title() {
            return order_title;
        }

        public void setOrder_title(String order_title) {
            this.order_title = order_title;
        }

        public String getOrder_title_schema() {
            return order_title_schema;
        }

        public void setOrder_title_schema(String order_title_schema) {
            this.order_title_schema = order_title_schema;
        }

        public String getStatus_zh() {
            return status_zh;
        }

        public void setStatus_zh(String status_zh) {
            this.status_zh = status_zh;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<ActionEntity> getBuyer_action() {
            return buyer_action;
        }

        /**
         * Stores the given list itself; later changes to that list change this order's buttons.
         */
        public void setBuyer_action(List<ActionEntity> buyer_action) {
            this.buyer_action = buyer_action;
        }

        public List<ActionEntity> getSeller_action() {
            return seller_action;
        }

        public void setSeller_action(List<ActionEntity> seller_action) {
            this.seller_action = seller_action;
        }

        public int getBuyer_is_read() {
            return buyer_is_read;
        }

        public void setBuyer_is_read(int buyer_is_read) {
            this.buyer_is_read = buyer_is_read;
        }

        public int getSeller_is_read() {
            return seller_is_read;
        }

        public void setSeller_is_read(int seller_is_read) {
            this.seller_is_read = seller_is_read;
        }

        /**
         * One line of an order: the goods, how many, the unit price and unit, the line total and
         * the specs.
         */
        public static class ItemsBean implements Serializable {
            private String item_name;
            /**
             * The quantity on this line, not the order-level count that
             * TreeShippingManageEntity.item_count holds.
             */
            private int item_count;
            private String item_price;
            private String unit;
            /**
             * The line total arrives as its own string. Nothing here derives or checks it against
             * item_price times item_count, e.g. 3 × "20".
             */
            private String item_price_total_str;
            /**
             * The same GoodsAttributeBean type as a cart row's seedling_detail_str, so both can
             * share one spec renderer.
             */
            private List<GoodsAttributeBean> attribute = new ArrayList<>();

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public int getItem_count() {
                return item_count;
            }

            public void setItem_count(int item_count) {
                this.item_count = item_count;
            }

            public String getItem_price() {
                return item_price;
            }

            public void setItem_price(String item_price) {
                this.item_price = item_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getItem_price_total_str() {
                return item_price_total_str;
            }

            public void setItem_price_total_str(String item_price_total_str) {
                this.item_price_total_str = item_price_total_str;
            }

            public List<GoodsAttributeBean> getAttribute() {
                return attribute;
            }

            public void setAttribute(List<GoodsAttributeBean> attribute) {
                this.attribute = attribute;
            }
        }
    }
}
