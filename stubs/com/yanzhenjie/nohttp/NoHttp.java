/*
 * Stand-in for NoHttp's entry class com.yanzhenjie.nohttp.NoHttp (the NoHttp HTTP client is not
 * served); requests go out through the served OkHttp.
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * Makes request and download queues. Nothing has to be set up first.
 */
public class NoHttp {

    private NoHttp() {
    }

    /**
     * Returns a request queue that runs up to threadPoolSize requests at a time.
     */
    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return new RequestQueue(threadPoolSize);
    }

    /**
     * Returns a download queue that runs up to three downloads at a time.
     */
    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue(3);
    }
}
