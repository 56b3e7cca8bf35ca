/*
 * Serializable holder for two request objects, a NewestTreeListRequest and a
 * SearchTreeType2SummaryRequest, each read and replaced through plain accessors.
 */
package com.selvano.android.widget.drawerscreen.bean;

import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest;

import java.io.Serializable;

public class ScreenTreeBean implements Serializable {

    /**
     * Java serialization of this bean also serializes both requests when they are non-null, so
     * their classes must be Serializable too.
     */
    NewestTreeListRequest request;
    SearchTreeType2SummaryRequest type2Request;

    public NewestTreeListRequest getRequest() {
        return request;
    }

    public SearchTreeType2SummaryRequest getType2Request() {
        return type2Request;
    }

    public void setRequest(NewestTreeListRequest request) {
        this.request = request;
    }

    public void setType2Request(SearchTreeType2SummaryRequest type2Request) {
        this.type2Request = type2Request;
    }
}
