package com.selvano.android.message.mainMessage.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class MainMessageListResponse extends Response {
    List<MainMessageListBean> datas;

    public List<MainMessageListBean> getDatas() {
        // Builds a new list from the raw payload on every call and replaces the field.
        datas = ConvertUtil.toList(getData(), MainMessageListBean.class);
        return datas;
    }

}
