/*
 * Response for the company contacts request, whose payload is a list of contact beans.
 */
package com.selvano.android.personal.company.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * 获取公司联系人列表
 */
public class CompanyContactsResponse extends Response {


    private List<CompanyContactsBean> datas;

    public List<CompanyContactsBean> getDatas() {
        // Each call parses getData() again and overwrites datas, so the field only caches the last
        // result.
        datas = ConvertUtil.parseList(getData(), CompanyContactsBean.class);
        return datas;
    }
}
