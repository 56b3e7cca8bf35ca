/*
 * Holds one page of a paged list reply on top of the base Response. It carries the page number,
 * page size, total counts and total page count, plus the MiaomuCollectBean items of that page.
 * Every field is a plain value reached through its getter and setter, with no checks or derived
 * values.
 */
package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class MiaomuCollectListResponse extends Response {

    private int follow_total_cnt;
    private int page;
    private int page_size;
    private int total_cnt;
    private int total_page;
    /**
     * Stays null until set. The getter hands back this same list, so changes made through it show
     * here.
     */
    private List<MiaomuCollectBean> sns_follow_seedling;

    public int getFollow_total_cnt() {
        return follow_total_cnt;
    }

    public void setFollow_total_cnt(int follow_total_cnt) {
        this.follow_total_cnt = follow_total_cnt;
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

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<MiaomuCollectBean> getSns_follow_seedling() {
        return sns_follow_seedling;
    }

    public void setSns_follow_seedling(List<MiaomuCollectBean> sns_follow_seedling) {
        this.sns_follow_seedling = sns_follow_seedling;
    }

}
