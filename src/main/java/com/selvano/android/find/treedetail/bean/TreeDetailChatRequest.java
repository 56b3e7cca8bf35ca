/*
 * A request bound by @RequestPath to its endpoint that carries two uids and two item numbers as
 * strings. No field is validated here.
 */
package com.selvano.android.find.treedetail.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/record_member_seedling_consult_his.htm")
public class TreeDetailChatRequest extends Request{

    private String from_uid;
    private String latin_number;
    private String sku_number;
    private String to_uid;

    /**
     * This explicit no-argument constructor sets nothing, so all four fields start null and must
     * be filled with setters.
     */
    public TreeDetailChatRequest() {
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public String getSku_number() {
        return sku_number;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }

    public void setSku_number(String sku_number) {
        this.sku_number = sku_number;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
