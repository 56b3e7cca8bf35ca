/*
 * Response returned after a price is added. It holds the new record's id and an integral alert
 * object whose type is reused from AddUserVersionResp. Both fields stay null until their setters
 * are called.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.miaolib.http.Response;

public class AddPriceSuccResponse extends Response {
    private String id;
    private AddUserVersionResp.IntegralAlertBean integral_alert;

    public AddUserVersionResp.IntegralAlertBean getIntegral_alert() {
        return integral_alert;
    }

    public void setIntegral_alert(AddUserVersionResp.IntegralAlertBean integral_alert) {
        this.integral_alert = integral_alert;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
