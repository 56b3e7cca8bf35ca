package com.selvano.android.search.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;


public class MainProvinceResponse extends Response {
    List<MainProvinceBean> datas;

    public List<MainProvinceBean> getDatas() {
        // Runs ConvertUtil.toList on every call and stores the result in datas. This overwrites
        // whatever setDatas stored before.
        datas= ConvertUtil.toList(getData(), MainProvinceBean.class);
        return datas;
    }

    public void setDatas(List<MainProvinceBean> datas) {
        this.datas = datas;
    }
}
