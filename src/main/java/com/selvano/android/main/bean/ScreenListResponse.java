/*
 * Response for the screen list whose getDatas converts the generic payload into ScreenListBean
 * items, rebuilding the list on every call.
 */
package com.selvano.android.main.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class ScreenListResponse extends Response{
    List<ScreenListBean> datas;

    public List<ScreenListBean> getDatas() {
        datas= ConvertUtil.toList(getData(),ScreenListBean.class);
        return datas;
    }


}
