package com.jc.mycommonbase.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns beans into maps of their properties.
 */
public class EntityUtils {

    private EntityUtils() {
    }

    /**
     * Returns the bean's non-null properties by their JSON names, each value as text (a list or
     * nested bean as its JSON text).
     */
    public static Map<String, String> entityToMap(Object entity) {
        Map<String, String> map = new LinkedHashMap<>();
        if (entity == null) return map;
        JSONObject json = (JSONObject) JSON.toJSON(entity);
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            Object value = entry.getValue();
            if (value == null) continue;
            map.put(entry.getKey(), value instanceof String ? (String) value : JSON.toJSONString(value));
        }
        return map;
    }
}
