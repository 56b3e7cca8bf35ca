/*
 * Response whose list is rebuilt from getData() on every getDatas() call, with ConvertUtil turning
 * it into AutoCenterBean items.
 */
package com.selvano.android.personal.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class AuthCenterResponse extends Response{
    List<AutoCenterBean> datas;

    public List<AutoCenterBean> getDatas() {
        datas= ConvertUtil.toList(getData(),AutoCenterBean.class);
        return datas;
    }
}
