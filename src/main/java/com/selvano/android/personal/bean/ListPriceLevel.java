/*
 * Holds one grade price as an int id and three Strings. price is text, so amounts keep their
 * written form and must be parsed before any arithmetic, and id is 0 until set.
 */
package com.selvano.android.personal.bean;

import java.io.Serializable;

/**
 * One VIP grade price from /uapi/order/pricelist.htm: its product id and price.
 */
public class ListPriceLevel implements Serializable {

    private int id;
    private String price;
    private String level;
    private String name;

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
