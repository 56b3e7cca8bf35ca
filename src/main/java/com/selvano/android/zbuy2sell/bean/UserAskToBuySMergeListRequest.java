/*
 * Same shape as UserAskToBuyMangeMergeListRequest: it inherits UserAskToBuyListRequest and adds
 * parent_number, but carries a different @RequestPath path.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/get_purchase_seedling_by_parent_number.htm")
public class UserAskToBuySMergeListRequest extends UserAskToBuyListRequest {

    private String parent_number;

    public String getParent_number() {
        return parent_number;
    }

    public void setParent_number(String parent_number) {
        this.parent_number = parent_number;
    }
}
