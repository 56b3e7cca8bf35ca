/*
 * Serializable bag of five display strings: title, op_title, exp_title, sub_title and price. They
 * are set and read only through plain accessors. price is kept as text, so no arithmetic, rounding
 * or currency formatting happens here, and every field is null until its setter runs.
 */
package com.selvano.android.mytreewarehouse.special.entity;

import java.io.Serializable;

public class ShareWxOrderEntity implements Serializable {

    private String title;
    private String op_title;
    private String exp_title;
    private String sub_title;
    private String price;

    public String getExp_title() {
        return exp_title;
    }

    public String getOp_title() {
        return op_title;
    }

    public String getPrice() {
        return price;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setExp_title(String exp_title) {
        this.exp_title = exp_title;
    }

    public void setOp_title(String op_title) {
        this.op_title = op_title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
