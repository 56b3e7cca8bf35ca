package com.selvano.android.common;

import java.util.LinkedHashMap;

/**
 * Named values handed to a page that is opened, built as new Params("a", "1").append("b", "2").
 */
public class Params extends LinkedHashMap<String, String> {

    public Params(String key, String value) {
        put(key, value);
    }

    public Params append(String key, String value) {
        put(key, value);
        return this;
    }
}
