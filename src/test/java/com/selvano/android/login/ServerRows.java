package com.selvano.android.login;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * What the stand-in server keeps, read as the test's own JSONObjects. The server's classes sit
 * outside Robolectric's sandbox with their own fastjson, so its rows are copied through their text.
 */
final class ServerRows {

    private ServerRows() {
    }

    /** The rows of a kind whose field equals value, newest first. */
    static List<JSONObject> find(String kind, String field, String value) {
        List<JSONObject> rows = new ArrayList<>();
        try {
            Object store = StubServer.store();
            for (Object row : (List<?>) store.getClass().getMethod("all", String.class).invoke(store, kind)) {
                JSONObject copy = JSON.parseObject(row.toString());
                if (value.equals(copy.getString(field))) {
                    rows.add(copy);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return rows;
    }

    /** The newest row of a kind whose field equals value, or null. */
    static JSONObject first(String kind, String field, String value) {
        List<JSONObject> rows = find(kind, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Keeps a row as the server would, from its JSON text. */
    static void put(String kind, String id, String json) {
        try {
            Object store = StubServer.store();
            Class<?> type = Class.forName("com.alibaba.fastjson.JSONObject", true, store.getClass().getClassLoader());
            Object row = Class.forName("com.alibaba.fastjson.JSON", true, store.getClass().getClassLoader())
                    .getMethod("parseObject", String.class).invoke(null, json);
            store.getClass().getMethod("put", String.class, String.class, type).invoke(store, kind, id, row);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
