/*
 * Response that rebuilds its list from getData() through ConvertUtil on every getDatas() call,
 * overwriting the cached field each time, so repeat calls redo the conversion.
 */
package com.selvano.android.personal.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class IndustryRoleResponse extends Response {

    private List<IndustryRoleBean> datas;

    public List<IndustryRoleBean> getDatas() {
        datas = ConvertUtil.toList(getData(), IndustryRoleBean.class);
        return datas;
    }

}
