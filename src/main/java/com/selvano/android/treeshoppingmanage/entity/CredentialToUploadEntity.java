package com.selvano.android.treeshoppingmanage.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One kind of voucher an order takes (payment, delivery …): its type and title, whether one is
 * required, and the picture urls given for it.
 */
public class CredentialToUploadEntity implements Serializable {
    private String type;
    private String title;
    private boolean required;
    private List<String> list = new ArrayList<>();
    private int payment;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /** 1 when the pictures prove a payment. */
    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }
}
