/*
 * Response holding one page of campaign offers plus paging figures and an icon flag. The offers
 * are the same TreeAttrBean type that SeedingCampaignRecyAdapter binds to rows.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class SeedlingCampaignResponse  extends Response {
    /**
     * The explicit false matches Java's default, so a missing value reads as false.
     */
    private boolean adv_icon=false;
    /**
     * Null when the response has no offers. Callers must check before use.
     */
    private List<TreeAttrBean> offers;

    /**
     * page_size, total_cnt and total_page all default to 0. A value of 0 therefore cannot be told
     * apart from a missing figure.
     */
    private int    page_size;

    private int total_cnt;

    private int total_page;

    public List<TreeAttrBean> getOffers() {
        return offers;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public boolean isAdv_icon() {
        return adv_icon;
    }

    public void setAdv_icon(boolean adv_icon) {
        this.adv_icon = adv_icon;
    }

    public void setOffers(List<TreeAttrBean> offers) {
        this.offers = offers;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
