/*
 * Response whose quick-phrase list is converted on demand from the generic getData payload.
 */
package com.selvano.android.yunxin.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class QuickPhrasesResponse extends com.selvano.miaolib.http.Response {

    private java.util.List<QuickPhrasesBean> datas;


    /**
     * Each call converts getData() again with ConvertUtil.toList into QuickPhrasesBean items and
     * stores the result in datas. The field therefore only reflects the latest call, and repeated
     * calls repeat the conversion.
     */
    public java.util.List<QuickPhrasesBean> getDatas() {
        datas = ConvertUtil.toList(getData(), QuickPhrasesBean.class);
        return datas;
    }
}
