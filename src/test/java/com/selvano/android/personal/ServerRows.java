package com.selvano.android.personal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Reads and sets rows the stand-in server keeps. The server's classes are loaded outside the test
 * sandbox with their own JSON classes, so rows cross over as JSON text.
 */
final class ServerRows {

    private ServerRows() {
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method m = target.getClass().getMethod(name, types);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object serverRow(String kind, String id) {
        return call(StubServer.store(), "get", new Class<?>[]{String.class, String.class}, kind, id);
    }

    /** The row kept under kind and id, or null. */
    static JSONObject get(String kind, String id) {
        Object row = serverRow(kind, id);
        return row == null ? null : JSON.parseObject(row.toString());
    }

    /** All rows of a kind. */
    static JSONArray all(String kind) {
        return JSON.parseArray(String.valueOf(call(StubServer.store(), "all", new Class<?>[]{String.class}, kind)));
    }

    /** Sets one field of a kept row. */
    static void set(String kind, String id, String field, Object value) {
        Object row = serverRow(kind, id);
        call(row, "put", new Class<?>[]{String.class, Object.class}, field, value);
    }

    /** Keeps a row given as JSON. */
    static void put(String kind, String id, JSONObject row) {
        try {
            Class<?> json = Class.forName("com.alibaba.fastjson.JSON", true, Store.class.getClassLoader());
            Object serverRow = json.getMethod("parseObject", String.class).invoke(null, row.toJSONString());
            Class<?> type = Class.forName("com.alibaba.fastjson.JSONObject", true, Store.class.getClassLoader());
            Store.class.getMethod("put", String.class, String.class, type).invoke(StubServer.store(), kind, id, serverRow);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
