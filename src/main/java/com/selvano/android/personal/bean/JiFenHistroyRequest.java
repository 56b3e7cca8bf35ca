/*
 * Carries the paging and month filter for the coin history. page and page_size are ints and stay 0
 * until set, and yy_mm is free text passed on unchecked.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Loads one page of my coin history; yy_mm picks a month (e.g. 2024-05).
 */
@RequestPath("/uapi/get_integral_history.htm")
public class JiFenHistroyRequest extends Request {

    /**
     * build_version is not filled in by this class, so it stays null unless set.
     */
    private String build_version;
    private int page;
    private int page_size;
    private String yy_mm;

    public String getBuild_version() {
        return build_version;
    }

    public void setBuild_version(String build_version) {
        this.build_version = build_version;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getYy_mm() {
        return yy_mm;
    }

    public void setYy_mm(String yy_mm) {
        this.yy_mm = yy_mm;
    }
}
