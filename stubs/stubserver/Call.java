/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): one request
 * as a handler sees it, with its parameters (query, form fields, JSON body and multipart fields
 * merged), the signed-in account the token maps to, and small readers for them.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** One request to the stand-in server. */
public final class Call {

    public final String path;
    public final JSONObject params;
    /** Uploaded files of a multipart body, by field name. */
    public final Map<String, byte[]> files;
    /** The account the token maps to, or null when not signed in. */
    public final JSONObject account;
    public final Store store;

    Call(String path, JSONObject params, Map<String, byte[]> files, JSONObject account, Store store) {
        this.path = path;
        this.params = params;
        this.files = files;
        this.account = account;
        this.store = store;
    }

    /** The first non-empty parameter among names, as text, or "". */
    public String s(String... names) {
        for (String n : names) {
            Object v = params.get(n);
            if (v != null && !String.valueOf(v).isEmpty()) {
                return String.valueOf(v);
            }
        }
        return "";
    }

    public boolean has(String... names) {
        return !s(names).isEmpty();
    }

    /** The first parameter among names as a number, or def. */
    public int i(int def, String... names) {
        String v = s(names);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double d(double def, String... names) {
        String v = s(names);
        try {
            return v.isEmpty() ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A list parameter, sent as a JSON array, a JSON text or comma-separated text. */
    public JSONArray arr(String... names) {
        for (String n : names) {
            Object v = params.get(n);
            if (v instanceof JSONArray) {
                return (JSONArray) v;
            }
            if (v instanceof String && !((String) v).isEmpty()) {
                String t = ((String) v).trim();
                if (t.startsWith("[")) {
                    try {
                        return JSON.parseArray(t);
                    } catch (RuntimeException ignored) {
                        // not JSON: read it as a comma list below
                    }
                }
                JSONArray out = new JSONArray();
                for (String part : t.split(",")) {
                    if (!part.trim().isEmpty()) {
                        out.add(part.trim());
                    }
                }
                return out;
            }
        }
        return new JSONArray();
    }

    /** The requested page, counted from 1. */
    public int page() {
        return Math.max(1, i(1, "page", "pageIndex", "pageNo", "page_no", "pageNum", "page_num", "current", "curPage"));
    }

    public int size(int def) {
        int size = i(def, "page_size", "pageSize", "size", "limit", "rows", "page_count");
        return size > 0 ? size : def;
    }

    /** The signed-in account, or a "not signed in" answer. */
    public JSONObject user() {
        if (account == null) {
            throw new Fail(401, "请先登录");
        }
        return account;
    }

    public String uid() {
        return account == null ? "" : account.getString("uid");
    }

    /** The signed-in account's company row, or null. */
    public JSONObject company() {
        return account == null ? null : store.get("company", account.getString("company_number"));
    }
}
