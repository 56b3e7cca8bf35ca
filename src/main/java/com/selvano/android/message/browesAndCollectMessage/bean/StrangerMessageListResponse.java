/*
 * Wraps one page of StrangerMessageListBean entries with the page number, page size, total item
 * count and total page count. The accessors only hold values: the list stays null until it is set,
 * and the int fields default to 0.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class StrangerMessageListResponse extends Response {

    private int page;
    private int page_size;
    private int total_cnt;
    private int total_page;
    /**
     * The getter returns this list exactly as it was set, with no sorting or filtering here.
     */
    private List<StrangerMessageListBean> user_browse_historys;

    public int getPage() {
        return page;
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

    public List<StrangerMessageListBean> getUser_browse_historys() {
        return user_browse_historys;
    }

    public void setPage(int page) {
        this.page = page;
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

    public void setUser_browse_historys(List<StrangerMessageListBean> user_browse_historys) {
        this.user_browse_historys = user_browse_historys;
    }
}
