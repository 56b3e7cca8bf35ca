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
}
