/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.RequestHandler (the NoHttp HTTP client is not
 * served).
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.OkHttpBridge;

/**
 * Runs one request on the calling thread.
 */
public class RequestHandler {

    static final RequestHandler INSTANCE = new RequestHandler();

    private RequestHandler() {
    }

    /**
     * Sends request, reads the whole reply and parses it; never throws, a failure is returned in
     * the response.
     */
    public <T> Response<T> handle(Request<T> request) {
        Headers headers = new Headers();
        try (okhttp3.Response response = OkHttpBridge.execute(request, null)) {
            headers = OkHttpBridge.headersOf(response);
            okhttp3.ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            T result = request.parseResponse(headers, bytes);
            return new Response<>(request, headers, result, null);
        } catch (Exception e) {
            return new Response<>(request, headers, null, OkHttpBridge.translate(e));
        }
    }
}
