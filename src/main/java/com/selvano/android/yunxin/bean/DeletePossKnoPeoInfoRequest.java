/*
 * Request to the "dont_recommend_this_one" path carrying one contact_uid. contact_uid is null
 * until set.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/dont_recommend_this_one.htm")
public class DeletePossKnoPeoInfoRequest extends Request {
    private String  contact_uid;

    public String getContact_uid() {
        return contact_uid;
    }

    public void setContact_uid(String contact_uid) {
        this.contact_uid = contact_uid;
    }
}
