/*
 * Inherits every list query field of UserAskToBuyListRequest, adds parent_number, and binds to its
 * own path through its own @RequestPath.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/purchase_seedling_reset_status.htm")
public class RetryAskTobuyMergeRequest extends UserAskToBuyListRequest {
    private String parent_number;

    public String getParent_number() {
        return parent_number;
    }

    public void setParent_number(String parent_number) {
        this.parent_number = parent_number;
    }
}
