package com.selvano.android.zbuy2sell.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One quote offered as a reference.
 */
public class PurchaseQuoteSeedlingVO implements Serializable {
    private List<String> list_image;
    private String remark;
    private String quote_address;

    public List<String> getList_image() {
        return list_image;
    }

    public void setList_image(List<String> list_image) {
        this.list_image = list_image;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getQuote_address() {
        return quote_address;
    }

    public void setQuote_address(String quote_address) {
        this.quote_address = quote_address;
    }
}
