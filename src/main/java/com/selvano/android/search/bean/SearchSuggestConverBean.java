/*
 * Serializable wrapper that holds a package-private list of SearchSuggestItemBean entries in its
 * data field. The list is stored and returned by reference.
 */
package com.selvano.android.search.bean;

import java.io.Serializable;
import java.util.List;

public class SearchSuggestConverBean implements Serializable {

    List<SearchSuggestItemBean> data;

    public List<SearchSuggestItemBean> getData() {
        return data;
    }

    public void setData(List<SearchSuggestItemBean> data) {
        this.data = data;
    }

}
