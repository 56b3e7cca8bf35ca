package com.selvano.android.mytreewarehouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Store;
import stubserver.StubServer;

/**
 * What the stand-in server keeps, read and written as plain maps. The server's rows are fastjson
 * objects of the test's own class loader, which Robolectric's loader may not link against, so the
 * store is reached by reflection and each row through the Map it is.
 */
final class ServerRows {

    private ServerRows() {
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            return Store.class.getMethod(name, types).invoke(StubServer.store(), args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The row kept under kind and id, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> row(String kind, String id) {
        return (Map<String, Object>) call("get", new Class<?>[]{String.class, String.class}, kind, id);
    }

    /** The rows of kind that pass test. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> find(String kind, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object r : (List<Object>) call("all", new Class<?>[]{String.class}, kind)) {
            if (test.test((Map<String, Object>) r)) {
                rows.add((Map<String, Object>) r);
            }
        }
        return rows;
    }

    /** The first row of kind whose field is value, or null. */
    static Map<String, Object> first(String kind, String field, String value) {
        List<Map<String, Object>> rows = find(kind, r -> value.equals(str(r, field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Keeps a new row of fields under kind and id. */
    static void put(String kind, String id, Map<String, Object> fields) {
        try {
            Class<?> json = Store.class.getClassLoader().loadClass("com.alibaba.fastjson.JSONObject");
            Object row = json.getConstructor(Map.class).newInstance(new HashMap<>(fields));
            call("put", new Class<?>[]{String.class, String.class, json}, kind, id, row);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of a row as text ("" when absent). */
    static String str(Map<String, Object> row, String field) {
        Object v = row.get(field);
        return v == null ? "" : String.valueOf(v);
    }
}
