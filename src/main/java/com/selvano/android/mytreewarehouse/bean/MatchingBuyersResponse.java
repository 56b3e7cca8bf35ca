/*
 * Response whose list of MatchingBuyersBean is built from the inherited getData() value each time
 * it is read.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class MatchingBuyersResponse extends Response {

    List<MatchingBuyersBean> datas;


    /**
     * Rebuilds the list on every call and overwrites the field, so the next read discards anything
     * passed to setDatas.
     */
    public List<MatchingBuyersBean> getDatas() {
        datas = ConvertUtil.toList(getData(),MatchingBuyersBean.class);
        return datas;
    }

    public void setDatas(List<MatchingBuyersBean> datas) {
        this.datas = datas;
    }
}
