/*
 * Serializable pair of sale status strings, one requested and one old, each with a getter and
 * setter; both are null until set, since neither field has a default.
 */
package com.selvano.android.find.bean;

import java.io.Serializable;

public class RefreshCompanyDataBean implements Serializable {

    private String requestSaleStatus;
    private String oldSaleStatus;

    public String getOldSaleStatus() {
        return this.oldSaleStatus;
    }

    public String getRequestSaleStatus() {
        return this.requestSaleStatus;
    }

    public void setOldSaleStatus(String oldSaleStatus) {
        this.oldSaleStatus = oldSaleStatus;
    }

    public void setRequestSaleStatus(String requestSaleStatus) {
        this.requestSaleStatus = requestSaleStatus;
    }
}
