/*
 * Turns the inherited getData() payload into a list of SeedlingModelParamsBean via
 * ConvertUtil.parseList; each getDatas call parses again and replaces datas.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class SeedlingModelForUndifendResponse extends Response {
    List<SeedlingModelParamsBean> datas ;

    public List<SeedlingModelParamsBean> getDatas() {
        datas = ConvertUtil.parseList(getData(),SeedlingModelParamsBean.class);
        return datas;
    }
}
