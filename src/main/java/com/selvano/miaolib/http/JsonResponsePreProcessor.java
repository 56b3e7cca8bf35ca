package com.selvano.miaolib.http;

import com.android.volley.VolleyError;

/**
 * Hook that JsonHttpResponseListener calls before success handling and on every error.
 */
public interface JsonResponsePreProcessor<T> {
    /**
     * 预处理
     *
     * @param response
     * @return true 继续运行代码逻辑处理请求到的数据 false 不继续
     */
    boolean preProcess(T response);

    void errorPreprocess(VolleyError error);
}
