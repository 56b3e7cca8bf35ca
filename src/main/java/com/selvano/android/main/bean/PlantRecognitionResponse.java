/*
 * Response whose getDatas turns the generic payload from getData into a list of
 * PlantRecognitionBean.
 */
package com.selvano.android.main.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class PlantRecognitionResponse extends Response {
    List<PlantRecognitionBean> datas;

    public List<PlantRecognitionBean> getDatas() {
        // Converts on every call and overwrites the field, so a list passed to setDatas is
        // replaced by the next getDatas.
        datas = ConvertUtil.toList(getData(), PlantRecognitionBean.class);
        return datas;
    }

    public void setDatas(List<PlantRecognitionBean> datas) {
        this.datas = datas;
    }
}
