/*
 * Packs a seller's audit action on one order into a request for the seller-audit path. It mirrors
 * the buyer request field for field. The codes differ, though: here "C" cancels and "O" deletes.
 * No validation happens in this class.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * A seller's decision on an order (type "A" confirms, "C" cancels, "O" deletes), with a reason and
 * the order's gmt_modify.
 */
@RequestPath("/uapi/purchase/seller_audit.htm")
public class OrderFormDetailsSellerRequest extends Request {
    private String order_id;
    /**
     * Seller code "A", "C" or "O"; the same letter can mean something else in the buyer request.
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
     * Leaves all fields null for setter-style building.
     */
    public OrderFormDetailsSellerRequest() {
    }

    /**
     * Arguments run in field order: order_id, type, reason, gmt_modify. Since all are Strings, a
     * wrong order is not caught at compile time.
     */
    public OrderFormDetailsSellerRequest(String order_id, String type, String reason, String gmt_modify) {
        this.order_id = order_id;
        this.type = type;
        this.reason = reason;
        this.gmt_modify = gmt_modify;
    }
}
