package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks how much of a VIP quota (type, e.g. upload_video) is left.
 */
@RequestPath("/uapi/vip_equity_quota.htm")
public class VipEquityQuotaRequest extends Request {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
