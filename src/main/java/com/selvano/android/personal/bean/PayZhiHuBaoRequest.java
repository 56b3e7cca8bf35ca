/*
 * Payment-order request whose constructors route the caller's order string into one of two field
 * pairs, chosen by payment_src.
 */
package com.selvano.android.personal.bean;

import android.text.TextUtils;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/pay/alipayorder.htm")
public class PayZhiHuBaoRequest extends Request {
    private String order;
    private String payment_src;
    private String my_coupon_id;//抵用券id
    private String product_id;// 苗币充值模板id
    private String product_type;// 苗币充值模板的类型
    /**
     * Stays 0 unless the four-argument constructor gets a non-empty value or the setter is called.
     */
    private int hb_fq_num;

    public int getHb_fq_num() {
        return hb_fq_num;
    }

    public void setHb_fq_num(int hb_fq_num) {
        this.hb_fq_num = hb_fq_num;
    }





    public String getMy_coupon_id() {
        return my_coupon_id;
    }

    public void setMy_coupon_id(String my_coupon_id) {
        this.my_coupon_id = my_coupon_id;
    }
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPayment_src() {
        return payment_src;
    }

    public void setPayment_src(String payment_src) {
        this.payment_src = payment_src;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public PayZhiHuBaoRequest(String payment_src, String order, String my_coupon_id) {
        // The null test comes first, so equals is never called on null; a null payment_src takes
        // the recharge branch, setting product_type to null. Example: ("miaoBiRecharge", "29",
        // null) gives product_id "29" and product_type "miaoBiRecharge", leaving order and
        // payment_src null.
        if (payment_src == null || payment_src.equals("miaoBiRecharge")) {
            product_id = order;
            product_type = payment_src;
        } else {
            // Any other payment_src, say "order", keeps the string as order and leaves both
            // product fields null.
            this.order = order;
            this.payment_src = payment_src;
        }
        this.my_coupon_id = my_coupon_id;
    }

    /**
     * Repeats the three-argument routing, so a change to one constructor must also be made in the
     * other.
     */
    public PayZhiHuBaoRequest(String payment_src, String order, String my_coupon_id,String hbFqNum) {
        if (payment_src == null || payment_src.equals("miaoBiRecharge")) {
            product_id = order;
            product_type = payment_src;
        } else {
            this.order = order;
            this.payment_src = payment_src;
        }
        this.my_coupon_id = my_coupon_id;
        if (!TextUtils.isEmpty(hbFqNum)) {
            // TextUtils.isEmpty covers null and "", which leave hb_fq_num at 0; any other text
            // must be a whole number, since parseInt throws NumberFormatException on input like
            // "3x".
            hb_fq_num = Integer.parseInt(hbFqNum);
        }
    }

    public PayZhiHuBaoRequest() {
    }
}
