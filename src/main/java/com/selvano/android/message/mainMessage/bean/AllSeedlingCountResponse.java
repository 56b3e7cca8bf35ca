package com.selvano.android.message.mainMessage.bean;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

public class AllSeedlingCountResponse extends Response {
    AllSeedlingCountBean datas;

    public AllSeedlingCountBean getDatas() {
        // Re-parses the raw payload on every call and overwrites the cached field.
        datas = ConvertUtil.toObject(getData(), AllSeedlingCountBean.class);
        return datas;
    }

}
