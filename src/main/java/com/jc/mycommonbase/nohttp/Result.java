package com.jc.mycommonbase.nohttp;

import com.yanzhenjie.nohttp.Headers;

/**
 * What a request hands to its HttpCallback: whether it succeeded, the parsed payload, the
 * envelope's code and message, and the raw data text when the payload could not be parsed.
 */
public class Result<T> {

    private final boolean isSucceed;
    private final Headers mHeaders;
    private final T mResult;
    private final int mLogicCode;
    private final String mMessage;
    private final String mData;

    public Result(boolean isSucceed, Headers headers, T result, int logicCode, String message) {
        this(isSucceed, headers, result, logicCode, message, null);
    }

    /**
     * data is the envelope's data text, kept when parsing it failed.
     */
    public Result(boolean isSucceed, Headers headers, T result, int logicCode, String message, String data) {
        this.isSucceed = isSucceed;
        this.mHeaders = headers;
        this.mResult = result;
        this.mLogicCode = logicCode;
        this.mMessage = message;
        this.mData = data;
    }

    public boolean isSucceed() {
        return isSucceed;
    }

    public Headers getHeaders() {
        return mHeaders;
    }

    /**
     * The parsed payload; null on failure or when the envelope had no data.
     */
    public T get() {
        return mResult;
    }

    /**
     * The envelope's code, or the HTTP status for a non-2xx reply, or -1 when no reply came.
     */
    public int getLogicCode() {
        return mLogicCode;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * The message, for showing on failure.
     */
    public String error() {
        return mMessage;
    }

    /**
     * The raw data text; set only when the payload could not be parsed.
     */
    public String getData() {
        return mData;
    }
}
