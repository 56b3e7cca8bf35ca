/*
 * Request subclass tied by RequestPath to the member role update endpoint, carrying a single
 * memberRole string that stays null until setMemberRole is called.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/member_role_update.htm")
public class SelectSoleRequest extends Request{
    private String memberRole ;

    public String getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }
}
