/*
 * Request subclass carrying the four string parameters of an order payment call, with its endpoint
 * path given by the @RequestPath annotation; a caller fills it through the setters.
 */
package com.selvano.android.shippingpay.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/order/pay.htm")
public class PayEntity extends Request {

    /**
     * The fields have package access, so classes in this package can also read and write them
     * without the accessors.
     */
    String order_id;
    String via;
    String gmt_modify;
    String payment_pwd;

    public String getGmt_modify() {
        return gmt_modify;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPayment_pwd() {
        return payment_pwd;
    }

    public String getVia() {
        return via;
    }

    public void setGmt_modify(String gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayment_pwd(String payment_pwd) {
        this.payment_pwd = payment_pwd;
    }

    public void setVia(String via) {
        this.via = via;
    }
}
