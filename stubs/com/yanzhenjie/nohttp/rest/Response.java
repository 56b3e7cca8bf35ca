/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.Response (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

/**
 * The outcome of one request: the parsed result, or the exception it failed with.
 */
public class Response<T> {

    private final Request<T> mRequest;
    private final Headers mHeaders;
    private final T mResult;
    private final Exception mException;

    public Response(Request<T> request, Headers headers, T result, Exception exception) {
        this.mRequest = request;
        this.mHeaders = headers;
        this.mResult = result;
        this.mException = exception;
    }

    /**
     * The parsed result, or null when the request failed.
     */
    public T get() {
        return mResult;
    }

    /**
     * The reply's headers; empty when no reply came.
     */
    public Headers getHeaders() {
        return mHeaders;
    }

    /**
     * The exception the request failed with, or null when it succeeded.
     */
    public Exception getException() {
        return mException;
    }

    /**
     * The request this is the response to.
     */
    public Request<T> request() {
        return mRequest;
    }
}
