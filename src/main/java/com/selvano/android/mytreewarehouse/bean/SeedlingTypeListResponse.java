/*
 * Exposes the inherited getData() payload as a list of SeedlingTypeListBean, converting it through
 * ConvertUtil.toList on every getDatas call and overwriting datas with the latest result.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class SeedlingTypeListResponse extends Response {
    List<SeedlingTypeListBean> datas;

    public List<SeedlingTypeListBean> getDatas() {
        datas = ConvertUtil.toList(getData(), SeedlingTypeListBean.class);
        return datas;
    }
}
