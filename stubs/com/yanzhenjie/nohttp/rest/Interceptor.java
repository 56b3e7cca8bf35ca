/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.Interceptor (the NoHttp HTTP client is not
 * served).
 */
package com.yanzhenjie.nohttp.rest;

/**
 * Wraps the execution of a request: it calls handle.handle(request) and may look at or replace the
 * response.
 */
public interface Interceptor {

    <T> Response<T> intercept(RequestHandler handle, Request<T> request);
}
