/*
 * Holds a pay order's state as ten Strings plus a list of EquityCellsBean cells. Nothing is
 * parsed, so total_fee and expire_date stay text, and the list stays null until set.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;
import java.util.List;

/**
 * The state of a pay order: pay_status is "paid" once paid; the product bought (type, id,
 * level), the amount, and the texts and benefit cells the success drawer shows.
 */
public class PayResultQueryResponse extends Response {

    /**
     * Compare this to the exact text "paid"; writing "paid".equals(getPay_status()) also handles
     * null without throwing, and any other value means not paid yet.
     */
    private String pay_status;
    private String pay_type;
    /**
     * product_id is a String here while ListPriceLevel.id is an int, so matching a bought product
     * to a price entry needs String.valueOf or parsing.
     */
    private String product_id;
    private String product_type;
    private String product_level;
    /**
     * total_fee is text; parse it before any sum or comparison.
     */
    private String total_fee;
    private String title;
    private String note;
    private String expire_date;
    private String paySuccessCardUrl;
    /**
     * The list is stored and returned by reference, so changes made through getEquityCellList
     * affect this object.
     */
    private List<EquityCellsBean> equityCellList;

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_level() {
        return product_level;
    }

    public void setProduct_level(String product_level) {
        this.product_level = product_level;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public String getPaySuccessCardUrl() {
        return paySuccessCardUrl;
    }

    public void setPaySuccessCardUrl(String paySuccessCardUrl) {
        this.paySuccessCardUrl = paySuccessCardUrl;
    }

    public List<EquityCellsBean> getEquityCellList() {
        return equityCellList;
    }

    public void setEquityCellList(List<EquityCellsBean> equityCellList) {
        this.equityCellList = equityCellList;
    }
}
