/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.OnResponseListener (the NoHttp HTTP client is not
 * served).
 */
package com.yanzhenjie.nohttp.rest;

/**
 * Callbacks of a queued request, all on the main thread: onStart, then onSucceed or onFailed,
 * then onFinish. what is the number the request was queued with.
 */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
