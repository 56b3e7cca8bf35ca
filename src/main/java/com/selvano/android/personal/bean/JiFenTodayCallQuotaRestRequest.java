/*
 * Request tagged with the check_today_call_quota_rest path; its only field,
 * use_quota_after_confirm, is a String sent as given and null until set.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/check_today_call_quota_rest.htm")
public class JiFenTodayCallQuotaRestRequest extends Request {
    private String use_quota_after_confirm;

    public String getUse_quota_after_confirm() {
        return use_quota_after_confirm;
    }

    public void setUse_quota_after_confirm(String use_quota_after_confirm) {
        this.use_quota_after_confirm = use_quota_after_confirm;
    }
}
