/*
 * Request bound to /uapi/update_contact.htm carrying three Strings, contact_uid, uid and alias,
 * each set by the caller through plain setters.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/update_contact.htm")
public class RemarkChangeResquest extends Request {


    /**
     * contact_uid : string
     * uid : string
     * alias : string
     */
    private String contact_uid;
    /**
     * All three fields stay null until set, and nothing here requires any of them to be present or
     * non-empty.
     */
    private String uid;
    private String alias;

    public String getContact_uid() {
        return contact_uid;
    }

    public void setContact_uid(String contact_uid) {
        this.contact_uid = contact_uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
