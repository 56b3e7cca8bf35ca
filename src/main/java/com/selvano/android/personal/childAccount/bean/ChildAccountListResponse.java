package com.selvano.android.personal.childAccount.bean;

import com.alibaba.fastjson.JSON;
import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

/**
 * The sub-account list response. Its items are parsed from the generic data payload.
 */
public class ChildAccountListResponse extends Response{
    List<ChildAccountListBean> datas;

    public List<ChildAccountListBean> getDatas() {
        // Parses again on every call and replaces the field, so each call returns a new list.
        // sub_account_manage_v2 answers {is_founder, is_credit_user, list}: the rows are its list.
        datas = ConvertUtil.parseList(JSON.parseObject(this.getData()).getString("list"), ChildAccountListBean.class);
        return datas;
    }

    @Override
    public String toString() {
        // datas is null here until getDatas() has run at least once.
        return "ChildAccountListResponse{" +
                "datas=" + datas +
                '}';
    }
}
