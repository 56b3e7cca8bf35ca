package com.jc.mycommonbase.utils;

import com.alibaba.fastjson.JSON;

/**
 * Converts between beans and JSON text with fastjson.
 */
public class JsonUtils {

    private static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Parses json into an object of clazz; null text gives null.
     */
    public static <T> T JSONToObject(String json, Class<T> clazz) {
        if (json == null) return null;
        return JSON.parseObject(json, clazz);
    }

    public static String beanToJSONString(Object bean) {
        return JSON.toJSONString(bean);
    }
}
