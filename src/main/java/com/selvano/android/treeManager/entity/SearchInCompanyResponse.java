/*
 * Holds one page of found listings with the total page count. Neither field is checked or given a
 * default.
 */
package com.selvano.android.treeManager.entity;

import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * Listings of the company found by a keyword.
 */
public class SearchInCompanyResponse extends Response {
    /**
     * Null rather than empty when it is never set.
     */
    private List<TreeAttrBean> seedling_list;
    /**
     * An int, so an answer without it reads as 0 pages, and a paging loop would stop at once.
     */
    private int total_page;

    public List<TreeAttrBean> getSeedling_list() {
        return seedling_list;
    }

    public void setSeedling_list(List<TreeAttrBean> seedling_list) {
        this.seedling_list = seedling_list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
