/*
 * Response carrying one int subscribe value with plain accessors.
 */
package com.selvano.android.yunxin.bean;

import com.selvano.miaolib.http.Response;

public class SubscribeOfficialResponse extends Response {

    /**
     * Defaults to 0 when the response does not set it, so a caller cannot tell a zero from a
     * missing value.
     */
    private int subscribe;

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

}
