package com.android.baselib.http;

import com.android.volley.VolleyError;

/**
 * Callbacks of one HTTP request, all delivered on the main thread: onStart before sending, then
 * onSuccess with the body of a 2xx reply or onErrorResponse, then onFinish.
 */
public interface BaseHttpResponseListener {

    void onStart();

    /**
     * The raw body of a successful reply.
     */
    void onSuccess(byte[] body);

    /**
     * A network failure, a timeout or a non-2xx reply.
     */
    void onErrorResponse(VolleyError error);

    void onFinish();
}
