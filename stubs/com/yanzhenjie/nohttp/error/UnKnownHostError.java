/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.error.UnKnownHostError (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp.error;

/**
 * A request failed because the host name could not be resolved.
 */
public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message, Throwable cause) {
        super(message, cause);
    }
}
