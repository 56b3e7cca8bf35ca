/*
 * Response subclass holding payment summary values: total, gmt_expire, interest and
 * interest_n_total as strings, and need_payment_img as an int; each accessor only reads or writes
 * its field.
 */
package com.selvano.android.shippingpay.bean;

import com.selvano.miaolib.http.Response;

public class TopEntity extends Response {

    /**
     * An int, not a boolean; it stays 0 when never set, and nothing here checks its range.
     */
    private int need_payment_img;
    /**
     * Kept as strings, so values are shown as received; no amount is parsed or summed here.
     */
    private String total;
    private String gmt_expire;
    private String interest;
    private String interest_n_total;

    public String getGmt_expire() {
        return gmt_expire;
    }

    public String getInterest() {
        return interest;
    }

    public String getInterest_n_total() {
        return interest_n_total;
    }

    public int getNeed_payment_img() {
        return need_payment_img;
    }

    public String getTotal() {
        return total;
    }

    public void setGmt_expire(String gmt_expire) {
        this.gmt_expire = gmt_expire;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setInterest_n_total(String interest_n_total) {
        this.interest_n_total = interest_n_total;
    }

    public void setNeed_payment_img(int need_payment_img) {
        this.need_payment_img = need_payment_img;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
