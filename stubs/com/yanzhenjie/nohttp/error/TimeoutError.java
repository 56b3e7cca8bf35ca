/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.error.TimeoutError (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp.error;

/**
 * A request failed because connecting, reading or writing timed out.
 */
public class TimeoutError extends Exception {

    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
