package com.selvano.android.search.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;


public class HotSearchResponse extends Response {
    /**
     * Calls ConvertUtil.b on every call; nothing is cached here.
     */
    public List<String> getDatas(){
        return ConvertUtil.b(getData(), String.class);
    }
}
