/*
 * Holds one page of a paged list answer: the item list plus the page number, page size and page
 * total, each kept and read through plain getters and setters with no checks.
 */
package com.selvano.android.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list answer of the server: the items of one page with the page counts.
 */
public class BaseListBean<T> implements Serializable {

    private int page;
    private int page_size;
    private int total_page;
    /**
     * The list starts empty, so getList on a fresh bean is never null, though setList can still
     * put null in.
     */
    private List<T> list = new ArrayList<>();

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

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
