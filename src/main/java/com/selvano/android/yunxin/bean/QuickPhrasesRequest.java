package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the quick phrases of one chat entry (type, e.g. "seedling_details"), for the chat with
 * send_to_uid. base_name and latin_number narrow it to a seedling and are sent only when set.
 */
@RequestPath("/uapi/quick_phrases.htm")
public class QuickPhrasesRequest extends Request {

    private String send_to_uid;
    private String type;
    private String base_name;
    private String latin_number;

    public String getSend_to_uid() {
        return send_to_uid;
    }

    public void setSendToUid(String send_to_uid) {
        this.send_to_uid = send_to_uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getLatin_number() {
        return latin_number;
    }

    public void setLatin_number(String latin_number) {
        this.latin_number = latin_number;
    }
}
