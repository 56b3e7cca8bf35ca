/*
 * Builds styled price and label text: a price with a smaller currency sign and tail, text in two
 * or three parts that each get their own text appearance style, and text whose regex matches are
 * coloured.
 */
package com.selvano.android.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtil {

    /**
     * Only the part-span methods read this, to resolve style resources; when it is null they
     * return null.
     */
    private Context context;

    public SpannableUtil(Context context) {
        this.context = context;
    }

    /**
     * Prefixes "¥", then shrinks to 70% both the sign (0–1) and everything after the first
     * price_array[0].length() characters of price; the +1 skips the sign. For example, if that
     * first element has length 2, "¥12.50" is shrunk over 0–1 and 3–6, leaving "12" full size.
     */
    public SpannableStringBuilder formatPriceSpan(String price) {
        String[] price_array = StringHelper.instance.splitPrice(price);
        StringBuilder s = new StringBuilder();
        s.append("¥").append(price);

        SpannableStringBuilder span = new SpannableStringBuilder(s.toString());
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new RelativeSizeSpan(0.7f), price_array[0].length() + 1, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * p1 and p2 are text appearance style resources for s1 and s2 in the joined text, e.g. "¥" and
     * "99" give "¥99" with p1 on 0–1 and p2 on 1–3; an empty part gets no span.
     */
    public SpannableStringBuilder createTwoPartSpan(String s1, String s2, int p1, int p2) {
        SpannableStringBuilder spannableStringBuilder = null;
        StringBuilder result = new StringBuilder();
        result.append(s1);
        result.append(s2);
        String res = new String(result);
        int s1_s = 0;
        int s1_e = s1.length();
        int s2_s = s1_e;
        int s2_e = res.length();
        if (context != null)
        {
            spannableStringBuilder = new SpannableStringBuilder(res);
            if (s1_e != 0)
                spannableStringBuilder.setSpan(new TextAppearanceSpan(context, p1), s1_s, s1_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (s2_e != s1_e)
                spannableStringBuilder.setSpan(new TextAppearanceSpan(context, p2), s2_s, s2_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Each bound is the previous end: "共", "3", "件" give "共3件" with p1, p2, p3 over 0–1, 1–2 and
     * 2–3.
     */
    public SpannableStringBuilder createThreePartSpan(String s1, String s2, String s3, int p1, int p2, int p3) {
        SpannableStringBuilder spannableStringBuilder = null;
        StringBuilder result = new StringBuilder();
        result.append(s1);
        result.append(s2);
        result.append(s3);
        String res = new String(result);
        int s1_s = 0;
        int s1_e = s1.length();
        int s2_s = s1_e;
        int s2_e = s1_e + s2.length();
        int s3_s = s2_e;
        int s3_e = res.length();
        if (context != null)
        {
            spannableStringBuilder = new SpannableStringBuilder(res);
            if (s1_e != 0)
                spannableStringBuilder.setSpan(new TextAppearanceSpan(context, p1), s1_s, s1_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (s2_e != s1_e)
                spannableStringBuilder.setSpan(new TextAppearanceSpan(context, p2), s2_s, s2_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (s3_e != s2_e)
                spannableStringBuilder.setSpan(new TextAppearanceSpan(context, p3), s3_s, s3_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * ruler is compiled as a regular expression on every call, so "." matches any character and an
     * invalid pattern throws PatternSyntaxException; each match gets its own ForegroundColorSpan.
     */
    public SpannableStringBuilder highlightMatches(int color, String content, String ruler) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        Pattern self = Pattern.compile(ruler);
        Matcher m = self.matcher(spannableStringBuilder);
        while(m.find()) {
            int start = m.start();
            int end = m.end();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
