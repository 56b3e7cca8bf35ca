/*
 * Serializable wrapper that holds a list of SearchHistoryItemBean entries in its data field. The
 * setter stores the given list and the getter returns that same reference.
 */
package com.selvano.android.search.bean;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryConvertBean implements Serializable {

    private List<SearchHistoryItemBean> data;

    public List<SearchHistoryItemBean> getData() {
        return data;
    }

    public void setData(List<SearchHistoryItemBean> data) {
        this.data = data;
    }

}
