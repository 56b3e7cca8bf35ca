/*
 * A Serializable holder for three counts, cart, message and order, each kept as a String rather
 * than a number.
 */
package com.selvano.android.find.treedetail.bean;

import java.io.Serializable;

public class ScfBoxEntity implements Serializable {
    /**
     * Being Strings, the counts start null and need parsing before any arithmetic; the fields are
     * package-private, so classes in this package can also set them without the setters.
     */
    String cart_count;
    String msg_count;
    String order_count;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }
}
