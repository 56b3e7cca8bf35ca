/*
 * Response subclass holding what comes back from a payment: an action string, an alert message, a
 * password retry count, two target strings and a nested PayResultBean with the outcome itself. It
 * adds no logic; every member is a plain accessor over its field.
 */
package com.selvano.android.shippingpay.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;

public class PayStatusEntity extends Response {

    private String action;
    private String alert_msg;
    private PayResultBean pay_result;
    /**
     * Starts at -1, so when no count is assigned the value stays -1 and can be told apart from an
     * explicit 0.
     */
    private int pwd_retry_count=-1;
    private String to_detail;
    private String to_list;

    public String getAction() {
        return action;
    }

    public String getAlert_msg() {
        return alert_msg;
    }

    public PayResultBean getPay_result() {
        return pay_result;
    }

    public int getPwd_retry_count() {
        return pwd_retry_count;
    }

    public String getTo_detail() {
        return to_detail;
    }

    public String getTo_list() {
        return to_list;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAlert_msg(String alert_msg) {
        this.alert_msg = alert_msg;
    }

    public void setPay_result(PayResultBean pay_result) {
        this.pay_result = pay_result;
    }

    public void setPwd_retry_count(int pwd_retry_count) {
        this.pwd_retry_count = pwd_retry_count;
    }

    public void setTo_detail(String to_detail) {
        this.to_detail = to_detail;
    }

    public void setTo_list(String to_list) {
        this.to_list = to_list;
    }

    /**
     * Implements Serializable, so the result object can be stored or passed on through Java
     * serialization by itself, apart from the outer response.
     */
    public static class PayResultBean implements Serializable {

        private boolean is_success;
        private String msg;
        /**
         * Here the order id is an int, while PayEntity sends order_id as a String; it stays 0 when
         * never set.
         */
        private int order_id;
        private String order_sn;

        public String getMsg() {
            return msg;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public boolean isIs_success() {
            return is_success;
        }

        public void setIs_success(boolean is_success) {
            this.is_success = is_success;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
