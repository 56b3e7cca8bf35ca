/*
 * Paged response with a list of offer beans plus the total count and total page number.
 */
package com.selvano.android.find.bean;

import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

public class IsAttentionBean extends Response {

    private int total_cnt;

    /**
     * Starts as an empty list, so getOffers is non-null unless setOffers stores null.
     */
    private List<TreeAttrBean> offers = new ArrayList<>();

    private int total_page;

    public List<TreeAttrBean> getOffers() {
        return this.offers;
    }

    public int getTotal_cnt() {
        return this.total_cnt;
    }

    public int getTotal_page() {
        return this.total_page;
    }

    public void setOffers(List<TreeAttrBean> offers) {
        this.offers = offers;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

}
