/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): the memory
 * it keeps. One generic keyed store: a table per kind of thing (account, seedling, purchase,
 * quote, address, order, message …), each row a JSON object under its id.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Keyed in-memory tables of JSON rows; every method is thread-safe. */
public final class Store {

    private final Map<String, LinkedHashMap<String, JSONObject>> tables = new LinkedHashMap<>();
    private long seq = 1000;

    /** A new id, unique in this store: prefix + a running number. */
    public synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    private LinkedHashMap<String, JSONObject> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    /** Keeps row under id (replacing an older row) and returns it. */
    public synchronized JSONObject put(String kind, String id, JSONObject row) {
        table(kind).put(id, row);
        return row;
    }

    public synchronized JSONObject get(String kind, String id) {
        return id == null ? null : table(kind).get(id);
    }

    public synchronized JSONObject remove(String kind, String id) {
        return id == null ? null : table(kind).remove(id);
    }

    /** All rows of a kind, newest first. */
    public synchronized List<JSONObject> all(String kind) {
        List<JSONObject> list = new ArrayList<>(table(kind).values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** Rows of a kind that match, newest first. */
    public synchronized List<JSONObject> find(String kind, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : all(kind)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row whose field equals value, or null. */
    public synchronized JSONObject first(String kind, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject row : table(kind).values()) {
            if (value.equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** Removes the rows that match and returns how many went. */
    public synchronized int removeIf(String kind, Predicate<JSONObject> test) {
        int before = table(kind).size();
        table(kind).values().removeIf(test);
        return before - table(kind).size();
    }

    public synchronized int count(String kind) {
        return table(kind).size();
    }

    public synchronized void clear() {
        tables.clear();
    }
}
