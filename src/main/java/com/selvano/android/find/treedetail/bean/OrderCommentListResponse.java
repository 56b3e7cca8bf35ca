/*
 * Wraps the list of ratings in a Response. The list starts empty, but setComments stores whatever
 * it is given, so a null passed in makes getComments return null.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * The nursery-visit ratings a company has received.
 */
public class OrderCommentListResponse extends Response {
    private List<OrderCommentDetailResponse> comments = new ArrayList<>();

    public List<OrderCommentDetailResponse> getComments() {
        return comments;
    }

    public void setComments(List<OrderCommentDetailResponse> comments) {
        this.comments = comments;
    }
}
