/*
 * Carries the contact_uid for a delete-contact request whose path is set by the annotation.
 */
package com.selvano.android.yunxin.recentcontacts;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/del_contact.htm")
public class DelContactsRequest extends Request {

    private String contact_uid;

    public String getContact_uid() {
        return contact_uid;
    }

    public void setContact_uid(String contact_uid) {
        this.contact_uid = contact_uid;
    }
}
