/*
 * Response for the update-message list that turns its data string into entries when asked.
 */
package com.selvano.android.message.updateMessage.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class UpdateMessageListResponse extends Response {
    List<UpdateMessageListBean> datas;

    public List<UpdateMessageListBean> getDatas() {
        // Parses getData() again on every call and overwrites datas, so each call repeats the JSON
        // conversion.
        return datas = ConvertUtil.jsonToList(getData(), UpdateMessageListBean.class);
    }
}
