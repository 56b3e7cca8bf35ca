package com.android.baselib.util;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Small text helpers: HTML to styled text, escaped line breaks, version comparison.
 */
public abstract class StringUtils {

    /**
     * Styled text from an HTML fragment (e.g. font colours); empty text for null.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Turns the escaped line breaks a server sends ("\\n") into real ones; "" for null.
     */
    public static String formatContent(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("\\r\\n", "\n").replace("\\n", "\n");
    }

    /**
     * True when the dotted version serverVersion is greater than localVersion, comparing each
     * part as a number (e.g. "2.10.0" is newer than "2.9.3"). Parts that are not numbers count
     * as 0.
     */
    public static boolean isNewerVersion(String serverVersion, String localVersion) {
        if (TextUtils.isEmpty(serverVersion)) {
            return false;
        }
        if (TextUtils.isEmpty(localVersion)) {
            return true;
        }
        String[] server = serverVersion.trim().replaceFirst("^[vV]", "").split("\\.");
        String[] local = localVersion.trim().replaceFirst("^[vV]", "").split("\\.");
        int n = Math.max(server.length, local.length);
        for (int i = 0; i < n; i++) {
            int s = i < server.length ? toInt(server[i]) : 0;
            int l = i < local.length ? toInt(local[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
