/*
 * Carries the id of one call record to the endpoint in its RequestPath. The id is set either
 * through the one-argument constructor or through setId.
 */
package com.selvano.android.message.browesAndCollectMessage.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Marks one call record as read.
 */
@RequestPath("/uapi/be_called_read.htm")
public class BeCallBeReadRequest extends Request {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves id null until setId is called.
     */
    public BeCallBeReadRequest() {
    }

    public BeCallBeReadRequest(String id) {
        this.id = id;
    }
}
