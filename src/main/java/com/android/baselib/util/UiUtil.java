package com.android.baselib.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * View helpers of the base library.
 */
public abstract class UiUtil {

    /**
     * Shows prefix followed by text, with the prefix drawn in prefixColor (e.g. "#333333").
     * A null text shows the prefix alone.
     */
    public static void setPrefixText(TextView textView, String text, String prefix, String prefixColor) {
        if (textView == null) {
            return;
        }
        String head = prefix == null ? "" : prefix;
        SpannableStringBuilder builder = new SpannableStringBuilder(head);
        if (head.length() > 0) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(prefixColor)), 0, head.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text != null) {
            builder.append(text);
        }
        textView.setText(builder);
    }
}
