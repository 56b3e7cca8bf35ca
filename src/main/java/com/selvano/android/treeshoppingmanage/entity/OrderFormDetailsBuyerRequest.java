/*
 * Packs a buyer's audit action on one order into a request for the buyer-audit path. All four
 * fields are strings passed on as given. Nothing checks that type is one of the known codes or
 * that reason is filled in.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * A buyer's decision on an order (type "A" approves, "K" cancels, "D" withdraws …), with a reason
 * and the order's gmt_modify.
 */
@RequestPath("/uapi/purchase/buyer_audit.htm")
public class OrderFormDetailsBuyerRequest extends Request {
    private String order_id;
    /**
     * One-letter action code, e.g. "A" or "K"; any other string is stored without complaint.
     */
    private String type;
    private String reason;
    private String gmt_modify;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGmt_modify() {
        return gmt_modify;
    }

    public void setGmt_modify(String gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    /**
     * For setter-style building; every field stays null until it is set.
     */
    public OrderFormDetailsBuyerRequest() {
    }

    /**
     * Arguments run in field order: order_id, type, reason, gmt_modify. All four are Strings, so
     * swapping two of them still compiles.
     */
    public OrderFormDetailsBuyerRequest(String order_id, String type, String reason, String gmt_modify) {
        this.order_id = order_id;
        this.type = type;
        this.reason = reason;
        this.gmt_modify = gmt_modify;
    }
}
