/*
 * The response whose getDatas converts the base getData() payload into EnterpriceCollectBean items
 * on every call, keeping the latest result in datas.
 */
package com.selvano.android.collect.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * 企业收藏列表
 */
public class EnterpriceCollectListResponse extends Response {

    List<EnterpriceCollectBean> datas;

    public List<EnterpriceCollectBean> getDatas() {
        datas =  ConvertUtil.toList(getData(), EnterpriceCollectBean.class);
        return datas;
    }
}
