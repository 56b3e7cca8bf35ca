/*
 * Turns the inherited getData() payload into a list of RecommendCompanyBean through
 * ConvertUtil.parseList when getDatas is called.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class RecommendCompanyResponse extends Response {

    private List<RecommendCompanyBean> datas;

    public List<RecommendCompanyBean> getDatas() {
        // Parses again on every call and overwrites datas, so the field only holds the result of
        // the latest call.
        datas = ConvertUtil.parseList(getData(),RecommendCompanyBean.class);
        return datas;
    }
}
