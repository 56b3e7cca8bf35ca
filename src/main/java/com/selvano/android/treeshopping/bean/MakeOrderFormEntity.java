/*
 * Holds the same six fields and accessors as CreateOrderFormEntity but is a separate Response
 * subclass, so a change to one does not carry over to the other.
 */
package com.selvano.android.treeshopping.bean;

import com.selvano.miaolib.http.Response;

public class MakeOrderFormEntity extends Response{

    /**
     * The String fields are null until set and are handed back unchanged by their getters.
     */
    private String order_sn;
    private String seller_uid;
    private String seller_mobile;
    private String company_number;
    /**
     * This is a plain int with no unit given here, and 0 is what a missing value reads as.
     */
    private int expire_time;
    /**
     * getMsg and setMsg below are overridden to use this field alone, so a message kept by
     * Response is neither read nor changed through them.
     */
    private String msg;

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getSeller_mobile() {
        return seller_mobile;
    }

    public void setSeller_mobile(String seller_mobile) {
        this.seller_mobile = seller_mobile;
    }

    public String getSeller_uid() {
        return seller_uid;
    }

    public void setSeller_uid(String seller_uid) {
        this.seller_uid = seller_uid;
    }
}
