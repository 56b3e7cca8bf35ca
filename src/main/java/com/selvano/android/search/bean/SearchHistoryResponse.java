package com.selvano.android.search.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;


public class SearchHistoryResponse extends Response {
    /**
     * Calls ConvertUtil.toList again on every call; nothing is cached here.
     */
    public List<SearchHistoryItemBean> getDatas() {
        return ConvertUtil.toList(getData(), SearchHistoryItemBean.class);
    }
}
