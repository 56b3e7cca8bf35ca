/*
 * Request that adds parent_number to every field inherited from UserAskToBuyListRequest, tagged
 * with the path given in @RequestPath.
 */
package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_my_purchase_manage_list_by_parent_number.htm")
public class UserAskToBuyMangeMergeListRequest extends UserAskToBuyListRequest {
    private String parent_number;

    public String getParent_number() {
        return parent_number;
    }

    public void setParent_number(String parent_number) {
        this.parent_number = parent_number;
    }
}
