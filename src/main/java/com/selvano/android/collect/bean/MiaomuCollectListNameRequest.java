package com.selvano.android.collect.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the seedling names among the user's favourites that start with base_name.
 */
@RequestPath("/uapi/get_collect_base_names.htm")
public class MiaomuCollectListNameRequest extends Request {
    private String base_name;

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }


    public MiaomuCollectListNameRequest() {
    }

    public MiaomuCollectListNameRequest(String base_name) {
        this.base_name = base_name;
    }
}
