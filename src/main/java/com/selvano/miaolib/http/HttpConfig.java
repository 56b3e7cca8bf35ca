package com.selvano.miaolib.http;

/**
 * Options of one request: HTTP method and timeout. The server address itself is the single
 * setting {@link IwjwHttp#rootUrl}.
 */
public class HttpConfig {

    public static final String POST = "POST";
    public static final String GET = "GET";

    private String method = POST;
    private int timeoutSeconds = 30;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
