package com.selvano.android.yunxin.recentcontacts;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks to add contact_uid as a friend. add_type tells where the request comes from (the callers
 * pass "2" from a chat's banner and "3" when accepting a request).
 */
@RequestPath("/uapi/friend_add.htm")
public class AddContactsRequest extends Request {

    private String contact_uid;
    private String add_type;

    public String getContact_uid() {
        return contact_uid;
    }

    public void setContact_uid(String contact_uid) {
        this.contact_uid = contact_uid;
    }

    public String getAdd_type() {
        return add_type;
    }

    public void setAdd_type(String add_type) {
        this.add_type = add_type;
    }
}
