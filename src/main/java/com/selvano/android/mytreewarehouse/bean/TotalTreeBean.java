/*
 * Serializable holder that pairs a pager value and a status with an OnSaleListResponse. The fields
 * are package-private, so code in the same package can change them without going through the
 * setters.
 */
package com.selvano.android.mytreewarehouse.bean;

import java.io.Serializable;

public class TotalTreeBean implements Serializable {

    int mPager;
    int mStatus;
    /**
     * Serializing this bean also writes the response object, which fails with
     * NotSerializableException unless its class is serializable.
     */
    OnSaleListResponse mResponse;

    public int getPager() {
        return mPager;
    }

    public OnSaleListResponse getResponse() {
        return mResponse;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setPager(int pager) {
        this.mPager = pager;
    }

    public void setResponse(OnSaleListResponse response) {
        this.mResponse = response;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }
}
