/*
 * Holds a list of coupon entries as a Response subclass, with MyCouponListBean describing each
 * coupon. The outer class has only the list. Its getter hands back the same List object that was
 * set, so callers that modify it change this response, and it is null until setMyCouponList is
 * called. Each entry is Serializable and carries plain fields with no derived logic.
 */
package com.selvano.android.personal.coupon.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class CouponResponse extends Response {

    /**
     * No default list is created, so callers iterating the result must guard against null.
     */
    private List<MyCouponListBean> myCouponList;

    public List<MyCouponListBean> getMyCouponList() {
        return myCouponList;
    }

    public void setMyCouponList(List<MyCouponListBean> myCouponList) {
        this.myCouponList = myCouponList;
    }

    /**
     * Implements Serializable on its own, so a single coupon can be passed between Android
     * components without the outer response.
     */
    public static class MyCouponListBean implements Serializable {

        private String condition;
        /**
         * This is a primitive boolean, so it reads false until setIs_exp(true) is applied. It is
         * independent of expires_time, which this class never parses.
         */
        private boolean is_exp;
        private String use_time;
        private String uid;
        private String describe;
        /**
         * gmtCreate is a long while use_time and expires_time are Strings, so times come in two
         * forms and this class performs no conversion between them.
         */
        private long gmtCreate;
        private String type;
        private int id;
        private String clickAction;
        /**
         * discount and id are ints defaulting to 0, so an unset discount cannot be told apart from
         * a zero discount.
         */
        private int discount;
        private String state;
        private String couponId;
        private String expires_time;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public boolean isIs_exp() {
            return is_exp;
        }

        public void setIs_exp(boolean is_exp) {
            this.is_exp = is_exp;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClickAction() {
            return clickAction;
        }

        public void setClickAction(String clickAction) {
            this.clickAction = clickAction;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getExpires_time() {
            return expires_time;
        }

        public void setExpires_time(String expires_time) {
            this.expires_time = expires_time;
        }
    }
}
