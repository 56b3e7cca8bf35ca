/*
 * Carries one order_no for the payment status query. The String constructor sets it in one step,
 * and the empty constructor leaves it null until setOrder_no is called.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks the server whether the pay order order_no has been paid.
 */
@RequestPath("/uapi/pay/query.htm")
public class PayResultQueryRequest extends Request {

    private String order_no;

    public PayResultQueryRequest() {
    }

    public PayResultQueryRequest(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
