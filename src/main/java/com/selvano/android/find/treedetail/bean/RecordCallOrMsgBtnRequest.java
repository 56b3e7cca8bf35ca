/*
 * A request with four string fields, action_type, be_show_uid, company_number and from_page,
 * tagged through RequestPath with the record_member_for_call path. Each field has a plain accessor
 * pair and stays null until set.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/api/record_member_for_call.htm")
public class RecordCallOrMsgBtnRequest extends Request {

    /**
     * Free text here: no allowed set of values is checked, so whatever string the setter gets is
     * kept.
     */
    private String action_type;
    private String be_show_uid;
    private String company_number;
    private String from_page;

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getBe_show_uid() {
        return be_show_uid;
    }

    public void setBe_show_uid(String be_show_uid) {
        this.be_show_uid = be_show_uid;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getFrom_page() {
        return from_page;
    }

    public void setFrom_page(String from_page) {
        this.from_page = from_page;
    }
}
