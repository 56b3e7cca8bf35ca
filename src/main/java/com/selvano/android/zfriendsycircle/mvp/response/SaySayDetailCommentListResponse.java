/*
 * Response data for one page of a post's comments, with the total page count for paging.
 */
package com.selvano.android.zfriendsycircle.mvp.response;

import com.selvano.android.zfriendsycircle.bean.CommentItem;
import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the comments of a post.
 */
public class SaySayDetailCommentListResponse extends Response {

    /**
     * Starts empty, so a page without comments reads as an empty list rather than null.
     */
    private List<CommentItem> list = new ArrayList<>();
    private int total_page;

    public List<CommentItem> getList() {
        return list;
    }

    public void setList(List<CommentItem> list) {
        this.list = list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
