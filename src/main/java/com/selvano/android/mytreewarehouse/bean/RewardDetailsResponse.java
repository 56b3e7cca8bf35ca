/*
 * Turns the inherited getData() payload into a list of TaskVoBean through ConvertUtil.parseList,
 * parsing again and overwriting datas on every getDatas call.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class RewardDetailsResponse extends Response {
    List<TaskVoBean> datas ;

    public List<TaskVoBean> getDatas() {
        datas = ConvertUtil.parseList(getData(),TaskVoBean.class);
        return datas;
    }
}
