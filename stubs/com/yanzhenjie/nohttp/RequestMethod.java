/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.RequestMethod (the NoHttp HTTP client is not served);
 * only the methods the app sends.
 */
package com.yanzhenjie.nohttp;

/**
 * HTTP method of a request.
 */
public enum RequestMethod {
    GET,
    POST;

    /**
     * Whether the method carries a request body (POST) or puts its parameters in the URL (GET).
     */
    boolean allowRequestBody() {
        return this == POST;
    }
}
