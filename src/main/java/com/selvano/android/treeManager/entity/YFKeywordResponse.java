/*
 * Exposes a public list of SearchSuggestItemBean entries, the row type that KeywordListAdapter
 * binds.
 */
package com.selvano.android.treeManager.entity;

import com.selvano.android.search.bean.SearchSuggestItemBean;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class YFKeywordResponse extends Response {

    public List<SearchSuggestItemBean> data;

}
