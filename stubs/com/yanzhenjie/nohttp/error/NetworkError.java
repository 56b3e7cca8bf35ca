/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.error.NetworkError (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp.error;

/**
 * A request failed because the network could not be reached or the connection broke.
 */
public class NetworkError extends Exception {

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
