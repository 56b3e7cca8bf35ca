/*
 * Request bound by @RequestPath to the sub-account edit view endpoint, carrying one sub-account id
 * string through a plain get/set pair.
 */
package com.selvano.android.personal.childAccount.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/sub_account_edit_view.htm")
public class EditChildAccountDataRequest extends Request{

    private String subAccountId;

    public String getSubAccountId() {
        return subAccountId;
    }

    public void setSubAccountId(String subAccountId) {
        this.subAccountId = subAccountId;
    }
}
