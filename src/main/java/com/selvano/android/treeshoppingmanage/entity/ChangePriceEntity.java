/*
 * Builds a price-adjustment request for one order, named by order_id and gmt_modify. Each item
 * gets a new unit price, and shipping, other cost and total go with them, all as strings. Nothing
 * here works out total from the parts, so the caller keeps them consistent. For example, one item
 * of quantity one at 1500 cents with shipping 200 and other cost 100 gives a total of 1800.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A seller's new prices for an order: each item's unit price, the shipping and other costs and the
 * total, all in cents, with the order's gmt_modify.
 */
@RequestPath("/uapi/misc/adjust_price.htm")
public class ChangePriceEntity extends Request {
    /**
     * An int here, matching OrdersBean.id, while both audit requests take order_id as a String.
     */
    private int order_id;
    private String gmt_modify;
    /**
     * Empty by default; add one ItemsEntity for each order item whose price is sent.
     */
    private List<ItemsEntity> items = new ArrayList<>();
    private String shipping_fee;
    private String other_cost;
    private String total;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getGmt_modify() {
        return gmt_modify;
    }

    public void setGmt_modify(String gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getOther_cost() {
        return other_cost;
    }

    public void setOther_cost(String other_cost) {
        this.other_cost = other_cost;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One order item's new unit price.
     */
    public static class ItemsEntity implements Serializable {
        /**
         * Id of the order item whose unit price changes.
         */
        private int id;
        /**
         * New unit price in cents, as a string; it is not parsed or range-checked here.
         */
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
