/*
 * String helpers that treat null, blank and space-padded text the same way, with full-width spaces
 * counted as spaces.
 */
package com.selvano.android.widget.photo.util;

public abstract class CheckUtil {

    public static boolean isEmptyOrNull(String text) {
        // True for null, for text that is empty after trimming, and for text that trims to the
        // literal "null"; for example "  null " trims to "null" and yields true.
        return trim(text).equals("") || trim(text).equals("null") ? true : false;
    }

    /**
     * Trims ASCII spaces and full-width (U+3000) spaces from both ends.
     */
    public static String trim(String text) {
        if (text == null)
            return "";
        int len = text.length();
        int st = 0;

        // st moves past leading spaces and len shrinks past trailing ones; the st < len guard
        // stops an all-space string at an empty result.
        while ((st < len) && ((text.charAt(st) == ' ') || (text.charAt(st) == '　'))) {
            st++;
        }
        while ((st < len) && ((text.charAt(len - 1) == ' ') || (text.charAt(len - 1) == '　'))) {
            len--;
        }
        return ((st > 0) || (len < text.length())) ? text.substring(st, len) : text;

    }

}
