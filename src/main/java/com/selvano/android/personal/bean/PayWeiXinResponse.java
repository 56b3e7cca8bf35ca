/*
 * Holds the eight string values of a prepay reply: app id, order number, package value, partner
 * id, prepay id, signature, timestamp and nonce. The class only stores them; it neither builds nor
 * checks the signature.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;

public class PayWeiXinResponse extends Response {

    /**
     * app_id : YOUR_WECHAT_APP_ID
     * order_no : E20150901594410April17147481884T71
     * package_value : Sign=WXPay
     * partner_id : YOUR_PARTNER_ID
     * prepay_id : YOUR_PREPAY_ID
     * sign : YOUR_SIGN
     * time_stamp : 1441097084
     * nonce_str : YOUR_NONCE_STR
     */

    private String app_id;
    private String order_no;
    /**
     * Kept exactly as given; nothing here builds or checks the package value.
     */
    private String package_value;
    private String partner_id;
    private String prepay_id;
    private String sign;
    /**
     * time_stamp is a String, not a number, so arithmetic or comparison on it needs parsing first.
     */
    private String time_stamp;
    /**
     * Like every field here, null until its setter runs, so a null means no value was set for it.
     */
    private String nonce_str;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPackage_value(String package_value) {
        this.package_value = package_value;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPackage_value() {
        return package_value;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getSign() {
        return sign;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public String getNonce_str() {
        return nonce_str;
    }


}
