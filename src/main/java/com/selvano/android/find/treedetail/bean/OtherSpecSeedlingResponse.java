/*
 * Turns the raw response payload into a list of TreeAttrBean items on request.
 */
package com.selvano.android.find.treedetail.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class OtherSpecSeedlingResponse extends Response {
    List<TreeAttrBean> datas;

    public List<TreeAttrBean> getDatas() {
        // Converts afresh from getData on every call and overwrites datas, so the field holds only
        // the latest conversion.
        datas = ConvertUtil.toList(getData(),TreeAttrBean.class);
        return datas ;
    }
}
