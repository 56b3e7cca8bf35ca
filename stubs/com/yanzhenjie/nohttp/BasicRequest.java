/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.BasicRequest (the NoHttp HTTP client is not served):
 * the request settings and parameters the app uses; OkHttpBridge sends it.
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.tools.MultiValueMap;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * A request: URL, method, headers and parameters. POST sends the parameters as a form body (or
 * the body set with setDefineRequestBodyForJson), GET appends them to the URL.
 */
public abstract class BasicRequest<T extends BasicRequest<T>> {

    private final String mUrl;
    private final RequestMethod mRequestMethod;
    private final Headers mHeaders = new Headers();
    private final MultiValueMap<String, Object> mParamKeyValues = new MultiValueMap<>();
    private String mParamsEncoding = "UTF-8";
    private Proxy mProxy;
    private String mDefineRequestBody;
    private String mDefineContentType;
    private Object mCancelSign;
    private volatile boolean isCanceled;
    private volatile okhttp3.Call mCall;

    public BasicRequest(String url, RequestMethod requestMethod) {
        this.mUrl = url;
        this.mRequestMethod = requestMethod;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public String url() {
        return mUrl;
    }

    public RequestMethod getRequestMethod() {
        return mRequestMethod;
    }

    public T setAccept(String accept) {
        mHeaders.set("Accept", accept);
        return self();
    }

    /**
     * Sends this request through proxy instead of the system's choice.
     */
    public T setProxy(Proxy proxy) {
        this.mProxy = proxy;
        return self();
    }

    public Proxy getProxy() {
        return mProxy;
    }

    /**
     * The headers sent with this request; they are read again each time the request is sent.
     */
    public Headers getHeaders() {
        return mHeaders;
    }

    public T setHeader(String key, String value) {
        mHeaders.set(key, value);
        return self();
    }

    /**
     * Adds the cookie as a Cookie header.
     */
    public T addHeader(HttpCookie cookie) {
        if (cookie != null) mHeaders.add("Cookie", cookie.getName() + "=" + cookie.getValue());
        return self();
    }

    public T setParamsEncoding(String paramsEncoding) {
        this.mParamsEncoding = paramsEncoding;
        return self();
    }

    public String getParamsEncoding() {
        return mParamsEncoding;
    }

    /**
     * The parameters, each key with its values in the order they were added.
     */
    public MultiValueMap<String, Object> getParamKeyValues() {
        return mParamKeyValues;
    }

    public T add(String key, String value) {
        mParamKeyValues.add(key, value);
        return self();
    }

    public T add(String key, int value) {
        return add(key, Integer.toString(value));
    }

    public T add(String key, long value) {
        return add(key, Long.toString(value));
    }

    public T add(String key, boolean value) {
        return add(key, String.valueOf(value));
    }

    public T add(String key, double value) {
        return add(key, Double.toString(value));
    }

    public T add(String key, float value) {
        return add(key, Float.toString(value));
    }

    /**
     * Adds each entry of params as text (the app's maps hold numbers too, such as call_time).
     */
    public T add(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            add(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
        }
        return self();
    }

    /**
     * Replaces every value of key with value.
     */
    public T set(String key, String value) {
        mParamKeyValues.set(key, value);
        return self();
    }

    public T set(String key, int value) {
        return set(key, Integer.toString(value));
    }

    public T set(String key, long value) {
        return set(key, Long.toString(value));
    }

    /**
     * Removes every parameter.
     */
    public T removeAll() {
        mParamKeyValues.clear();
        return self();
    }

    /**
     * Sends body as the whole request body with the JSON content type, instead of the form.
     */
    public T setDefineRequestBodyForJson(String body) {
        this.mDefineRequestBody = body;
        this.mDefineContentType = "application/json";
        return self();
    }

    /**
     * Marks the request so that a queue can cancel every request carrying the same sign.
     */
    public T setCancelSign(Object sign) {
        this.mCancelSign = sign;
        return self();
    }

    public Object getCancelSign() {
        return mCancelSign;
    }

    /**
     * Cancels the request: it is not sent if it has not started, and its connection is closed if
     * it has.
     */
    public void cancel() {
        isCanceled = true;
        okhttp3.Call call = mCall;
        if (call != null) call.cancel();
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    void setCall(okhttp3.Call call) {
        this.mCall = call;
        if (isCanceled && call != null) call.cancel();
    }

    /**
     * Called on the worker thread just before the request is sent.
     */
    public void onPreExecute() {
    }

    /**
     * The content type of the body that onWriteRequestBody writes.
     */
    public String getContentType() {
        if (mDefineRequestBody != null) return mDefineContentType + "; charset=" + mParamsEncoding;
        return "application/x-www-form-urlencoded; charset=" + mParamsEncoding;
    }

    /**
     * Writes the request body: the defined body if there is one, else the form parameters.
     */
    public void onWriteRequestBody(OutputStream outputStream) throws IOException {
        String body = mDefineRequestBody != null ? mDefineRequestBody
                : buildCommonParams(mParamKeyValues, mParamsEncoding).toString();
        outputStream.write(body.getBytes(mParamsEncoding));
    }

    /**
     * Joins the parameters as key=value pairs with '&amp;', both URL-encoded in encoding; a key
     * with several values appears once for each.
     */
    public static StringBuilder buildCommonParams(MultiValueMap<String, Object> paramMap, String encoding) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, List<Object>> entry : paramMap.entrySet()) {
            for (Object value : entry.getValue()) {
                if (builder.length() > 0) builder.append('&');
                builder.append(encode(entry.getKey(), encoding)).append('=');
                if (value != null) builder.append(encode(value.toString(), encoding));
            }
        }
        return builder;
    }

    private static String encode(String text, String encoding) {
        try {
            return URLEncoder.encode(text, encoding);
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
