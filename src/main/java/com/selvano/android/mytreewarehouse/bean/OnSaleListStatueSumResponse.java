/*
 * Carries one off-status group from the count reply on top of what Response holds: off_status as a
 * String key, title as its text, and count as an int that reads 0 when absent.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

public class OnSaleListStatueSumResponse extends Response {
    private int count;
    private String off_status;
    private String title;

    public int getCount() {
        return count;
    }

    public String getOff_status() {
        return off_status;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOff_status(String off_status) {
        this.off_status = off_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
