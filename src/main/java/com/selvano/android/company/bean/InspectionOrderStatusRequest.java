/*
 * Wraps a single order number for a payment-status query, set either through the one-argument
 * constructor or later through the setter.
 */
package com.selvano.android.company.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks whether a field-inspection order has been paid.
 */
@RequestPath("/uapi/inspection_order_status.htm")
public class InspectionOrderStatusRequest extends Request {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Leaves order_no null until setOrder_no is called.
     */
    public InspectionOrderStatusRequest() {
    }

    public InspectionOrderStatusRequest(String order_no) {
        this.order_no = order_no;
    }
}
