/*
 * Holds one page of the system-message list: the paging counters from the server and the message
 * entries for that page.
 */
package com.selvano.android.message.systemMessage.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class SystemMessageListResponse extends Response {

    /**
     * All four paging values are strings, so a caller comparing page against total_page must parse
     * them first.
     */
    private String page;//分页页号
    private String page_size;//每页条数
    private String total_cnt;//总条数
    private String total_page;//共多少页
    /**
     * The entries for this page, each a SystemMessageListBean; the getter returns this list as
     * stored, without a copy.
     */
    private List<SystemMessageListBean> messagetitles;

    public List<SystemMessageListBean> getMessagetitles() {
        return messagetitles;
    }

    public String getPage() {
        return page;
    }

    public String getPage_size() {
        return page_size;
    }

    public String getTotal_cnt() {
        return total_cnt;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setMessagetitles(List<SystemMessageListBean> messagetitles) {
        this.messagetitles = messagetitles;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public void setTotal_cnt(String total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }
}
