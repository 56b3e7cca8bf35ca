/*
 * Converts the base response's data into a list of EquityCellsBean when asked.
 */
package com.selvano.android.personal.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class VipEquityQuotaResponse extends Response {
    List<EquityCellsBean> datas;

    public List<EquityCellsBean> getDatas() {
        // Converts afresh on each call and overwrites datas, so nothing is cached between calls.
        return datas=ConvertUtil.toList(getData(), EquityCellsBean.class);
    }
}
