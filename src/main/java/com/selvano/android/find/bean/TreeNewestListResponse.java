/*
 * Carries one page of seedling results from the server. It holds the paging counts, the offer
 * list, the warehouse rows, the split between followed and other offers, and two hint fields. Any
 * field left unfilled keeps its default: 0, false, an empty list or null.
 */
package com.selvano.android.find.bean;

import com.selvano.android.search.bean.SeedlingListEntity;
import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of seedling offers: search results, the home feed and promotions, a company's or a
 * warehouse's listings.
 */
public class TreeNewestListResponse extends Response {
    /**
     * The four counts are ints, so they read 0 when never set rather than null.
     */
    private int page;
    private int page_size;
    private int total_page;
    private int total_cnt;
    /** the offers of this page */
    private List<TreeAttrBean> offers = new ArrayList<>();
    /** a warehouse search's rows */
    private List<SeedlingListEntity> seedling_list = new ArrayList<>();
    /** offers of companies the user follows (sns_data) */
    private IsAttentionBean snsData;
    /** the other offers (not_sns_data) */
    private IsAttentionBean notSnsData;
    /** true when the filter hint is to be shown */
    private boolean filter_notice;
    /**
     * The search-result hint text is null until set, so a caller must check it before showing it.
     */
    private String show_search_result_tips;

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

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public List<TreeAttrBean> getOffers() {
        return offers;
    }

    /**
     * Passing null here replaces the empty default, so getOffers can then return null.
     */
    public void setOffers(List<TreeAttrBean> offers) {
        this.offers = offers;
    }

    public List<SeedlingListEntity> getSeedling_list() {
        return seedling_list;
    }

    public void setSeedling_list(List<SeedlingListEntity> seedling_list) {
        this.seedling_list = seedling_list;
    }

    /**
     * snsData and notSnsData start as null, unlike the lists, so any caller reading them needs a
     * null check.
     */
    public IsAttentionBean getSnsData() {
        return snsData;
    }

    public void setSnsData(IsAttentionBean snsData) {
        this.snsData = snsData;
    }

    public IsAttentionBean getNotSnsData() {
        return notSnsData;
    }

    public void setNotSnsData(IsAttentionBean notSnsData) {
        this.notSnsData = notSnsData;
    }

    public boolean isFilter_notice() {
        return filter_notice;
    }

    public void setFilter_notice(boolean filter_notice) {
        this.filter_notice = filter_notice;
    }

    public String getShow_search_result_tips() {
        return show_search_result_tips;
    }

    public void setShow_search_result_tips(String show_search_result_tips) {
        this.show_search_result_tips = show_search_result_tips;
    }
}
