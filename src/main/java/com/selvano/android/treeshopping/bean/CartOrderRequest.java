/*
 * Collects one seller's order as strings for the endpoint named in @RequestPath. Nothing here
 * checks the fields against each other: an address_id can be sent with pick-up, and the total is
 * not compared with the fees.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Orders the ticked cart rows of one seller: the cart rows, delivery (shipping_type "1" delivers
 * to address_id, "2" is pick-up), the fees and total in cents, and a note.
 */
@RequestPath("/uapi/misc/create_cart_order.htm")
public class CartOrderRequest extends Request {
    /**
     * A single string, so several cart rows must already be joined into it by the caller.
     */
    private String cart_id;
    private String shipping_type;
    private String address_id;
    /**
     * Amounts are whole cents as text; for example, an amount of 12.50 is sent as "1250", and
     * nothing here rejects a decimal point.
     */
    private String shipping_fee;
    private String other_fee;
    /**
     * Set on its own rather than worked out from the other fees, so the caller must keep it
     * consistent with them.
     */
    private String total_fee;
    private String note;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getOther_fee() {
        return other_fee;
    }

    public void setOther_fee(String other_fee) {
        this.other_fee = other_fee;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
