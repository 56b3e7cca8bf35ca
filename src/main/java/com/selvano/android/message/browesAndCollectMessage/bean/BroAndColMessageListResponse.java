/*
 * Carries one page of BroAndColMessageListBean messages together with paging fields and summary
 * counts. Getters and setters store and return fields unchanged, so anything not set stays null
 * for objects and 0 for ints.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Response;

import java.util.List;

public class BroAndColMessageListResponse extends Response {

    private int total_page;
    private List<BroAndColMessageListBean>  messages;
    private int  page;
    private int  total_cnt;
    /**
     * Unlike the int counts, these two counts are Strings, so callers must handle null and parse
     * them before doing arithmetic.
     */
    private String  tourists_browse_count;
    private String  company_count;
    /**
     * page_size and follower_count are plain ints, so an absent value reads as 0, not null.
     */
    private int page_size;
    private int follower_count;

    public String getCompany_count() {
        return company_count;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public List<BroAndColMessageListBean> getMessages() {
        return messages;
    }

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

    public String getTourists_browse_count() {
        return tourists_browse_count;
    }

    public void setCompany_count(String company_count) {
        this.company_count = company_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setMessages(List<BroAndColMessageListBean> messages) {
        this.messages = messages;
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

    public void setTourists_browse_count(String tourists_browse_count) {
        this.tourists_browse_count = tourists_browse_count;
    }
}
