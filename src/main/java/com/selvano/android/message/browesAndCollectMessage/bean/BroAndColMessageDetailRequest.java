/*
 * Sends a single uid to the endpoint in its RequestPath. uid stays null until setUid is called,
 * since no constructor takes it.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Asks for the card of one visitor.
 */
@RequestPath("/uapi/browse_collect_msg_detail.htm")
public class BroAndColMessageDetailRequest extends Request {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
