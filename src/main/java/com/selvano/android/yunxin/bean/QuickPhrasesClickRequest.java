/*
 * Request to the quick-phrase event path carrying an event code and the uid the phrase is sent to.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

@RequestPath("/uapi/record_quick_phrases_event.htm")
public class QuickPhrasesClickRequest extends Request {

    /**
     * Both fields are null until their setters run. The request is sent with whatever values are
     * present.
     */
    private String event_code;
    private String send_to_uid;

    public String getEvent_code() {
        return event_code;
    }

    public String getSend_to_uid() {
        return send_to_uid;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public void setSend_to_uid(String send_to_uid) {
        this.send_to_uid = send_to_uid;
    }
}
