package com.android.baselib.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts JSON text to beans and lists of beans with fastjson.
 */
public abstract class ConvertUtil {

    /**
     * Parses a JSON object into the given class; null for empty text.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    /** Same as fromJson. */
    public static <T> T toObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * Parses a JSON array into a list of the given class; an empty list for empty text.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<T>();
        }
        List<T> list = JSON.parseArray(json, clazz);
        return list == null ? new ArrayList<T>() : list;
    }

    /** Same as toList. */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return toList(json, clazz);
    }

    /** Same as toList. */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        return toList(json, clazz);
    }

    /**
     * Writes a bean as JSON text.
     */
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
