/*
 * Carries the parameters for creating an order directly for one item: address id, item count, unit
 * price, SKU, note, fees and attribute list. The class extends Request and is tagged with a
 * relative path through RequestPath. Its own code only stores values and returns them unchanged.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.util.List;

@RequestPath("/uapi/misc/create_order.htm")
public class QuickCreateOrderRequest extends Request{

    /**
     * Every fee and price is text, so formatting and consistency between total_fee and its parts
     * are left to whoever fills the request; item_count is the only numeric field and defaults to
     * 0.
     */
    String address_id;
    int item_count;
    String item_price;
    String item_sku;
    String note;
    String other_fee;
    String shipping_fee;
    String shipping_type;
    String total_fee;
    List<GoodsAttributeBean> item_attr;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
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

    public String getItem_sku() {
        return item_sku;
    }

    public void setItem_sku(String item_sku) {
        this.item_sku = item_sku;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOther_fee() {
        return other_fee;
    }

    public void setOther_fee(String other_fee) {
        this.other_fee = other_fee;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made after setting it change what this
     * request holds.
     */
    public List<GoodsAttributeBean> getItem_attr() {
        return item_attr;
    }

    public void setItem_attr(List<GoodsAttributeBean> item_attr) {
        this.item_attr = item_attr;
    }
}
