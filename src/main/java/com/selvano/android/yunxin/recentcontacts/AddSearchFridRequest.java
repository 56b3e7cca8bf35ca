package com.selvano.android.yunxin.recentcontacts;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Looks a user up by mobile number, to add as a friend.
 */
@RequestPath("/uapi/friend_search.htm")
public class AddSearchFridRequest extends Request {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
