/*
 * Exposes the inherited data as a list of CompanyDecorationBean by running it through
 * ConvertUtil.toList.
 */
package com.selvano.android.company.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * Description:当面聊-当面聊首页-当面聊装修列表
 */

public class CompanyDecorationResponse extends Response {
    private List<CompanyDecorationBean> datas;

    public List<CompanyDecorationBean> getDatas() {
        // The conversion is repeated and the field is overwritten on every call; there is no
        // setter, so this is the only place datas is written.
        return datas = ConvertUtil.toList(getData(), CompanyDecorationBean.class);
    }
}
