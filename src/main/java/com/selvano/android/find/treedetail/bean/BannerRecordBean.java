/*
 * Serializable holder for three strings: a time, a source page and a company number. Being
 * Serializable lets it be placed in an Intent extra or a Bundle as one object.
 */
package com.selvano.android.find.treedetail.bean;

import java.io.Serializable;

public class BannerRecordBean implements Serializable{

    private String time;
    private String fromPage;
    private String companyNumber;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }
}
