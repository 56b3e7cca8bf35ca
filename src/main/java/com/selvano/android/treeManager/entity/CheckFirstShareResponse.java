/*
 * Reply object with two int flags, first_share_company and first_share_seedling, read and written
 * through plain getters and setters; both stay 0 unless set.
 */
package com.selvano.android.treeManager.entity;

import com.selvano.miaolib.http.Response;

public class CheckFirstShareResponse extends Response{

    private int first_share_company;
    private int first_share_seedling;

    public int getFirst_share_company() {
        return first_share_company;
    }

    public int getFirst_share_seedling() {
        return first_share_seedling;
    }

    public void setFirst_share_company(int first_share_company) {
        this.first_share_company = first_share_company;
    }

    public void setFirst_share_seedling(int first_share_seedling) {
        this.first_share_seedling = first_share_seedling;
    }
}
