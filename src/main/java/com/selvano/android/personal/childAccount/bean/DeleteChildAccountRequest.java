package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Removes a sub-account (by its mobile or id), or lets a sub-account leave its company.
 */
@RequestPath("/uapi/sub_account_delete.htm")
public class DeleteChildAccountRequest extends Request {

    private String mobile;
    private String subAccountId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(String subAccountId) {
        this.subAccountId = subAccountId;
    }
}
