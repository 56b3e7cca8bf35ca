/*
 * Holds a payment reply as six strings: an order-info string, order number, partner id, signature,
 * app id and timestamp. It shares several field names with PayWeiXinResponse, but the two are
 * separate subclasses of Response.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

public class PayZhiHiBaoResponse extends Response {


    /**
     * The order info is stored and returned as one opaque string; this class neither splits nor
     * signs it.
     */
    private String order_info_for_alipay;
    private String order_no;
    private String partner_id;
    private String sign;
    private String app_id;
    private String time_stamp;

    public void setOrder_info_for_alipay(String order_info_for_alipay) {
        this.order_info_for_alipay = order_info_for_alipay;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getOrder_info_for_alipay() {
        return order_info_for_alipay;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getSign() {
        return sign;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }


}
