/*
 * Pairs an int status, 0 by default, with a CouponResponse; both fields are package-private, so
 * same-package code can read them without the getters.
 */
package com.selvano.android.personal.coupon.bean;

import java.io.Serializable;

public class CouponseDataBean implements Serializable {
    int status;

    CouponResponse mCouponResponse;

    public CouponResponse getCouponResponse() {
        return mCouponResponse;
    }

    public int getStatus() {
        return status;
    }

    public void setCouponResponse(CouponResponse mCouponResponse) {
        this.mCouponResponse = mCouponResponse;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
