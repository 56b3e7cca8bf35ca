/*
 * Groups one order's uploaded voucher pictures by kind, reusing CredentialToUploadEntity for each
 * kind and its url list. payment is a String here, while CredentialToUploadEntity keeps its own
 * payment as an int, so the two are compared differently.
 */
package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The vouchers uploaded for one order, by kind.
 */
public class PostVoucherEntity implements Serializable {
    private String order_id;
    /**
     * Empty by default; each entry is one voucher kind with its own picture urls.
     */
    private List<CredentialToUploadEntity> list = new ArrayList<>();
    private String payment;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<CredentialToUploadEntity> getList() {
        return list;
    }

    public void setList(List<CredentialToUploadEntity> list) {
        this.list = list;
    }

    /** "1" when the voucher proves a payment. */
    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
