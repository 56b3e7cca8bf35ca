/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.Request (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * A request whose reply is parsed into a T.
 */
public abstract class Request<T> extends BasicRequest<Request<T>> {

    public Request(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    /**
     * Parses the reply of any HTTP status; called on the worker thread. A throw makes the
     * request fail with that exception.
     */
    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;
}
