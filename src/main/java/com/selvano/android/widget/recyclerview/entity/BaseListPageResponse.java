package com.selvano.android.widget.recyclerview.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list from the server: the page number and its items. ListDataView treats
 * page 1 as a fresh list.
 */
public class BaseListPageResponse<T> {

    private int page;
    private int total_page;
    private List<T> list = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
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
