/*
 * Builds a SpannableStringBuilder over the post text, then lays URL spans over web addresses and
 * colour spans over each case-insensitive match of the keyword.
 */
package com.selvano.android.zfriendsycircle.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Formats the text of a post: web addresses become links and the searched keyword is coloured.
 */
public class UrlUtils {

    public static CharSequence formatContent(String content, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            String url = matcher.group();
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            builder.setSpan(new URLSpan(url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A null or empty keyword skips colouring; indexOf with an empty key would return the same
        // index forever.
        if (!TextUtils.isEmpty(keyword)) {
            String lower = content.toLowerCase(Locale.ROOT);
            String key = keyword.toLowerCase(Locale.ROOT);
            int from = lower.indexOf(key);
            while (from >= 0) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00ae66")), from, from + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the whole match, so overlapping hits are not coloured:
                // key "aa" in "aaa" colours only the first two characters.
                from = lower.indexOf(key, from + key.length());
            }
        }
        return builder;
    }
}
