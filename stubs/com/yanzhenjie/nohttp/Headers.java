/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.Headers (the NoHttp HTTP client is not served).
 */
package com.yanzhenjie.nohttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Header fields of a request or a response; names compare without case. A response's headers
 * also carry its HTTP status code.
 */
public class Headers {

    private final Map<String, List<String>> mHeaders = new LinkedHashMap<>();
    private int mResponseCode;

    public Headers() {
    }

    /**
     * Sets a header, replacing any value it had; a null value removes it.
     */
    public void set(String key, String value) {
        remove(key);
        if (value != null) add(key, value);
    }

    /**
     * Returns the Content-Type header, or "" when there is none.
     */
    public String getContentType() {
        String value = first("Content-Type");
        return value == null ? "" : value;
    }

    /**
     * Returns the HTTP status code of the response these headers came with.
     */
    public int getResponseCode() {
        return mResponseCode;
    }

    void setResponseCode(int responseCode) {
        this.mResponseCode = responseCode;
    }

    void add(String key, String value) {
        String name = findKey(key);
        if (name == null) name = key;
        List<String> values = mHeaders.get(name);
        if (values == null) {
            values = new ArrayList<>(1);
            mHeaders.put(name, values);
        }
        values.add(value);
    }

    void remove(String key) {
        String name = findKey(key);
        if (name != null) mHeaders.remove(name);
    }

    String first(String key) {
        String name = findKey(key);
        if (name == null) return null;
        List<String> values = mHeaders.get(name);
        return values.isEmpty() ? null : values.get(0);
    }

    Map<String, List<String>> toMap() {
        return Collections.unmodifiableMap(mHeaders);
    }

    private String findKey(String key) {
        for (String name : mHeaders.keySet()) {
            if (name.equalsIgnoreCase(key)) return name;
        }
        return null;
    }

    @Override
    public String toString() {
        return mHeaders.toString();
    }
}
