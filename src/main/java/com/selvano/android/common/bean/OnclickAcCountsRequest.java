package com.selvano.android.common.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Counts a click on a named entry; the answer may carry a prompt to show (AddUserVersionResp).
 */
@RequestPath("/api/onclick_ac_counts.htm")
public class OnclickAcCountsRequest extends Request {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
