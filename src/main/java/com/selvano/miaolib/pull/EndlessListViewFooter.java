/*
 * Builds a footer row for a list: a vertical outer layout holding one horizontal content row with
 * a spinner and a text line. Every state change goes through setState, which sets the spinner's
 * visibility, the text and whether the content row shows. The row's height comes from
 * EndlessListview.FOOT_HEIGHT_DP, and setVisiableHeight can change it.
 */
package com.selvano.miaolib.pull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer row of an endless list: a spinner with "加载中..." while the next page loads, or a line
 * of text (e.g. "没有更多了") at the end. Hidden shows nothing and takes no height.
 */
public class EndlessListViewFooter extends LinearLayout {

    /**
     * setState is the only place that writes the state field, so getState always matches what is
     * on screen.
     */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_TEXT = 2;

    private final LinearLayout content;
    private final ProgressBar progressBar;
    private final TextView textView;
    private int state = STATE_HIDDEN;

    public EndlessListViewFooter(Context context) {
        this(context, null);
    }

    public EndlessListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new LinearLayout(context);
        content.setOrientation(HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        // The same 20 dp is used for both the spinner's width and its height, so it stays square.
        int size = dp(20);
        progressBar = new ProgressBar(context);
        content.addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tp.leftMargin = dp(8);
        content.addView(textView, tp);
        // The content row has a fixed height and the outer layout wraps it, so hiding the row
        // collapses the whole footer.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, dp(EndlessListview.FOOT_HEIGHT_DP)));
        // The field already starts as STATE_HIDDEN, but this call also makes the child views
        // match: no spinner, empty text, row gone.
        setState(STATE_HIDDEN, null);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 20 dp at density 2.625 is 52.5, plus 0.5 gives 53.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the height of the visible part in pixels.
     */
    public void setVisiableHeight(int height) {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        // A negative height is clamped to 0.
        lp.height = Math.max(0, height);
        content.setLayoutParams(lp);
    }

    public int getVisiableHeight() {
        return content.getLayoutParams().height;
    }

    /**
     * Shows the spinner and "加载中...".
     */
    public void showLoading() {
        setState(STATE_LOADING, "加载中...");
    }

    /**
     * Shows a line of text without the spinner.
     */
    public void showText(String text) {
        setState(STATE_TEXT, text);
    }

    /**
     * Shows nothing.
     */
    public void hide() {
        setState(STATE_HIDDEN, null);
    }

    public int getState() {
        return state;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /**
     * A null text becomes an empty string, so text from an earlier state does not stay behind.
     */
    private void setState(int state, String text) {
        this.state = state;
        progressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        textView.setText(text == null ? "" : text);
        // GONE rather than INVISIBLE, so a hidden footer takes no height.
        content.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
