package com.selvano.android.search.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;


public class HotSearchResponse extends Response {
    /**
     * Calls ConvertUtil.toList on every call; nothing is cached here.
     */
    public List<String> getDatas(){
        return ConvertUtil.toList(getData(), String.class);
    }
}
