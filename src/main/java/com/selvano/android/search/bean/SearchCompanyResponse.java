/*
 * Response for one page of company search results: four int paging counters and the list of
 * SearchCompanyItemBean items, each with a plain getter and setter. Nothing here relates the
 * counters to each other or to the list size. The ints default to 0 and companys stays null until
 * set.
 */
package com.selvano.android.search.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;


public class SearchCompanyResponse extends Response {

    private int total_cnt;
    private int page_size;
    private int total_page;
    private int page;
    /**
     * The getter returns this list itself, not a copy, so changes made through it are seen by
     * every holder of this response.
     */
    private List<SearchCompanyItemBean> companys;

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<SearchCompanyItemBean> getCompanys() {
        return companys;
    }

    public void setCompanys(List<SearchCompanyItemBean> companys) {
        this.companys = companys;
    }

}
