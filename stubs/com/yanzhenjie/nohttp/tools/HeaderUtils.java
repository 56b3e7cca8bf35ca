/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.tools.HeaderUtils (the NoHttp HTTP client is not
 * served).
 */
package com.yanzhenjie.nohttp.tools;

/**
 * Reads parts of header values.
 */
public class HeaderUtils {

    private HeaderUtils() {
    }

    /**
     * Returns the parameter named key of a header value such as "text/html; charset=utf-8", or
     * defValue when the value has no such parameter.
     */
    public static String parseHeadValue(String headerValue, String key, String defValue) {
        if (headerValue == null || key == null) return defValue;
        for (String part : headerValue.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = part.substring(eq + 1).trim();
                if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return defValue;
    }
}
