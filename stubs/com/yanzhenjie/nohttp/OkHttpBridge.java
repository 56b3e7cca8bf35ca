/*
 * Part of the stand-in for the NoHttp HTTP client (com.yanzhenjie.nohttp, not served): sends a
 * BasicRequest through the served OkHttp and turns failures into NoHttp's error types.
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Hands requests to OkHttp.
 */
public final class OkHttpBridge {

    private static OkHttpClient sClient;

    private OkHttpBridge() {
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /**
     * Sends request with extra headers added (may be null) and returns OkHttp's open response;
     * the caller closes it. Failures are thrown as translated by {@link #translate}.
     */
    public static okhttp3.Response execute(BasicRequest<?> request, Map<String, String> extraHeaders) throws Exception {
        try {
            request.onPreExecute();
            RequestMethod method = request.getRequestMethod();
            String url = request.url();
            if (!method.allowRequestBody()) {
                String query = BasicRequest.buildCommonParams(request.getParamKeyValues(), request.getParamsEncoding()).toString();
                if (query.length() > 0) url += (url.contains("?") ? "&" : "?") + query;
            }
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            if (httpUrl == null) throw new URLError("Invalid URL: " + url, null);

            okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
            for (Map.Entry<String, List<String>> entry : request.getHeaders().toMap().entrySet()) {
                for (String value : entry.getValue()) {
                    headers.addUnsafeNonAscii(entry.getKey(), value);
                }
            }
            if (extraHeaders != null) {
                for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                    headers.set(entry.getKey(), entry.getValue());
                }
            }

            RequestBody body = null;
            if (method.allowRequestBody()) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                request.onWriteRequestBody(stream);
                body = RequestBody.create(stream.toByteArray(), MediaType.parse(request.getContentType()));
            }
            okhttp3.Request okRequest = new okhttp3.Request.Builder()
                    .url(httpUrl)
                    .headers(headers.build())
                    .method(method.name(), body)
                    .build();

            OkHttpClient client = client();
            if (request.getProxy() != null) client = client.newBuilder().proxy(request.getProxy()).build();
            okhttp3.Call call = client.newCall(okRequest);
            request.setCall(call);
            return call.execute();
        } catch (Exception e) {
            throw translate(e);
        }
    }

    /**
     * Copies OkHttp's response headers and status code into NoHttp's Headers.
     */
    public static Headers headersOf(okhttp3.Response response) {
        Headers headers = new Headers();
        okhttp3.Headers source = response.headers();
        for (int i = 0, size = source.size(); i < size; i++) {
            headers.add(source.name(i), source.value(i));
        }
        headers.setResponseCode(response.code());
        return headers;
    }

    /**
     * Maps a failure to NoHttp's error types: unknown host, timeout, bad URL or network error;
     * anything else is returned as it is.
     */
    public static Exception translate(Exception e) {
        if (e instanceof URLError || e instanceof NetworkError || e instanceof TimeoutError
                || e instanceof UnKnownHostError) {
            return e;
        }
        if (e instanceof UnknownHostException) return new UnKnownHostError(e.getMessage(), e);
        if (e instanceof SocketTimeoutException) return new TimeoutError(e.getMessage(), e);
        if (e instanceof MalformedURLException || e instanceof IllegalArgumentException) {
            return new URLError(e.getMessage(), e);
        }
        if (e instanceof InterruptedIOException && "timeout".equals(e.getMessage())) {
            return new TimeoutError(e.getMessage(), e);
        }
        if (e instanceof IOException) return new NetworkError(e.getMessage(), e);
        return e;
    }
}
