/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.error.URLError (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp.error;

/**
 * A request failed because the URL could not be used (malformed or unsupported).
 */
public class URLError extends Exception {

    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
