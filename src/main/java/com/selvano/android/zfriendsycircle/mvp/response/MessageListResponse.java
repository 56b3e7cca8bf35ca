/*
 * Response data for one page of message entries, with the total page count for paging.
 */
package com.selvano.android.zfriendsycircle.mvp.response;

import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the praises and comments others left on my posts.
 */
public class MessageListResponse extends Response {

    /**
     * Starts empty, so a page without entries reads as an empty list rather than null.
     */
    private List<MessageListItemBean> list = new ArrayList<>();
    private int total_page;

    public List<MessageListItemBean> getList() {
        return list;
    }

    public void setList(List<MessageListItemBean> list) {
        this.list = list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
