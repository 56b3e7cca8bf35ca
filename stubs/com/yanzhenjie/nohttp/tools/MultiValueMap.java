/*
 * Stand-in for NoHttp's parameter map (com.yanzhenjie.nohttp.tools; the NoHttp HTTP client is not
 * served): what BasicRequest.getParamKeyValues() returns.
 */
package com.yanzhenjie.nohttp.tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map from a key to a list of values, keeping the order keys were first added in.
 */
public class MultiValueMap<K, V> {

    private final Map<K, List<V>> mSource = new LinkedHashMap<>();

    /**
     * Adds one more value to key.
     */
    public void add(K key, V value) {
        List<V> values = mSource.get(key);
        if (values == null) {
            values = new ArrayList<>(1);
            mSource.put(key, values);
        }
        values.add(value);
    }

    /**
     * Adds each of values to key.
     */
    public void add(K key, List<V> values) {
        for (V value : values) {
            add(key, value);
        }
    }

    /**
     * Replaces every value of key with value.
     */
    public void set(K key, V value) {
        mSource.remove(key);
        add(key, value);
    }

    public List<V> remove(K key) {
        return mSource.remove(key);
    }

    public void clear() {
        mSource.clear();
    }

    public boolean isEmpty() {
        return mSource.isEmpty();
    }

    public Set<Map.Entry<K, List<V>>> entrySet() {
        return mSource.entrySet();
    }
}
