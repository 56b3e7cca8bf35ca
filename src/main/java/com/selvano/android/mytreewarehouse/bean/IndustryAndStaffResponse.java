/*
 * Response that carries the choices offered when a company is created: a list of industries and a
 * list of staff sizes, each as plain Strings with no checks.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;
import java.util.List;

/**
 * Industries and staff sizes offered when a company is created.
 */
public class IndustryAndStaffResponse extends Response {
    /**
     * Either list is null until set.
     */
    private List<String> industryList;
    private List<String> staffSizeList;

    public List<String> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<String> industryList) {
        this.industryList = industryList;
    }

    public List<String> getStaffSizeList() {
        return staffSizeList;
    }

    public void setStaffSizeList(List<String> staffSizeList) {
        this.staffSizeList = staffSizeList;
    }
}
