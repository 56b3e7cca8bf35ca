/*
 * Reuses the fields and three-argument routing of PayZhiHuBaoRequest under its own unifiedorder
 * path; with no four-argument constructor, hb_fq_num is set only through the setter.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/pay/unifiedorder.htm")
public class PayWeiXinRequest extends PayZhiHuBaoRequest {
    public PayWeiXinRequest() {
    }

    public PayWeiXinRequest(String payment_src, String order, String coupon_id) {
        super(payment_src, order, coupon_id);
    }
}
