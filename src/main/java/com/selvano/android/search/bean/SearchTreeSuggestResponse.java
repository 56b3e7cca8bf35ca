package com.selvano.android.search.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;


public class SearchTreeSuggestResponse extends Response {
    List<SearchSuggestItemBean> datas;

    public List<SearchSuggestItemBean> getDatas() {
        // Runs ConvertUtil.toList on every call and stores the result in datas. This replaces any list
        // given to setDatas.
        datas= ConvertUtil.toList(getData(), SearchSuggestItemBean.class);
        return datas;
    }

    public void setDatas(List<SearchSuggestItemBean> datas) {
        this.datas = datas;
    }

}
