/*
 * Request bound by @RequestPath to the sub_account_canel endpoint, carrying one sub-account id
 * string through a plain get/set pair.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/sub_account_canel.htm")
public class UndoChildAccountRequest extends Request{

    private String subAccountId;

    public String getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(String subAccountId) {
        this.subAccountId = subAccountId;
    }
}
