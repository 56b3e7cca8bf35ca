/*
 * Singleton that appends an open=true query parameter to a URL string.
 */
package com.selvano.android.common;

class ShareMinAppUrl {

    private static final ShareMinAppUrl INSTANCE = new ShareMinAppUrl();

    private ShareMinAppUrl() {

    }

    static ShareMinAppUrl getInstance() {
        return INSTANCE;
    }

    /**
     * Always joins with "&", so the url is expected to already carry a query; a null url gives
     * "null&open=true".
     */
    public String appendOpenParam(String url) {
        return url+"&open=true";
    }
}
