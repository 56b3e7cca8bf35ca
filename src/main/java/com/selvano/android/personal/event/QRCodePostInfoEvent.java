package com.selvano.android.personal.event;

import java.io.Serializable;

/**
 * Posted by the company settings with the company number and VIP status the QR card needs.
 */
public class QRCodePostInfoEvent implements Serializable {

    private String companyNumber;
    private String vipStatus;

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }
}
