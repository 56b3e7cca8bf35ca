/*
 * Request that the RequestPath annotation binds to the user search record endpoint; its one field
 * carries the visitor uid set by the caller.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/get_user_search_record_info.htm")
public class VisitorSearchRecordLogRequest extends Request {

    private String visitor_uid;

    public String getVisitor_uid() {
        return visitor_uid;
    }

    public void setVisitor_uid(String visitor_uid) {
        this.visitor_uid = visitor_uid;
    }

}
