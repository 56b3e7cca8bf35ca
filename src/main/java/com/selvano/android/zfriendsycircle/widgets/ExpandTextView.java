/*
 * Shows contentText with a switch below it. setText first shows the text unfolded with the switch
 * hidden, then posts a check that runs after layout: if the text takes more than MAX_LINES lines,
 * the switch appears and applyExpand folds the text unless expand is set. applyExpand turns expand
 * and the switch's visibility into maxLines and the switch label, so every state change goes
 * through it. expand is kept across setText calls.
 */
package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that folds to a few lines, with a "全文"/"收起" switch below it when the text is longer.
 */
public class ExpandTextView extends LinearLayout {

    /** Lines shown while folded. */
    public static final int MAX_LINES = 6;

    protected TextView contentText;
    protected TextView switchText;
    private boolean expand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        switchText = new TextView(context);
        switchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        switchText.setTextColor(Color.parseColor("#576b95"));
        switchText.setText("全文");
        switchText.setVisibility(GONE);
        switchText.setOnClickListener(v -> {
            // The listener is told the new state after it has been applied.
            setExpand(!expand);
            if (expandStatusListener != null) {
                expandStatusListener.onExpandStatusChanged(expand);
            }
        });
        addView(switchText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the text; the switch shows once the laid-out text turns out longer than MAX_LINES.
     */
    public void setText(CharSequence text) {
        contentText.setText(text);
        switchText.setVisibility(GONE);
        // Reset to unlimited so that getLineCount measures the full text, not a count capped by
        // the previous fold.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // Posted because the line count is known only after layout; before that, getLineCount can
        // return 0.
        contentText.post(() -> {
            int lines = contentText.getLineCount();
            switchText.setVisibility(lines > MAX_LINES ? VISIBLE : GONE);
            applyExpand();
        });
        // Runs at once with the switch hidden, so the text shows in full until the posted check
        // decides.
        applyExpand();
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        applyExpand();
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Extra spacing (px) and spacing multiplier between the lines.
     */
    public void setTextLineSpace(float add, float mult) {
        contentText.setLineSpacing(add, mult);
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    private void applyExpand() {
        // Folds only when the text is not expanded and the switch is visible, so short text never
        // folds, even with expand false.
        boolean folded = !expand && switchText.getVisibility() == VISIBLE;
        contentText.setMaxLines(folded ? MAX_LINES : Integer.MAX_VALUE);
        switchText.setText(expand ? "收起" : "全文");
    }

    /**
     * Told when the user folds or unfolds the text.
     */
    public interface ExpandStatusListener {
        void onExpandStatusChanged(boolean expand);
    }
}
