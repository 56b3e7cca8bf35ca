/*
 * Shows a string in a TextView after checking it for bracketed tags such as [smile]. setSpanText
 * is the entry point: it stores the Handler, resets the span list and lets containsBracketTag
 * record the text in spanText. Tagged text then goes through applySpanText, which wraps spanText
 * in a SpannableString and displays it, while untagged text is set directly. TextRunnable reruns
 * applySpanText through the stored Handler and holds the view only weakly.
 */
package com.selvano.android.widget.textview;

import span.SpanHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView whose text may contain [tag] markers.
 */
public class GifTextView extends AppCompatTextView {

    /**
     * Set by setSpanText, and both postRefresh and TextRunnable post through it, so setSpanText
     * must run before either of them.
     */
    private Handler handler;
    public TextRunnable runnable;
    private String spanText;
    private ArrayList spans = null;
    private boolean animated;

    /**
     * Each constructor turns off focus in touch mode, so a tap does not give the view focus.
     */
    @SuppressLint("NewApi")
    public GifTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusableInTouchMode(false);
    }

    @SuppressLint("NewApi")
    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(false);
    }

    @SuppressLint("NewApi")
    public GifTextView(Context context) {
        super(context);
        setFocusableInTouchMode(false);
    }

    /**
     * Holds the view weakly so a pending refresh does not leak it.
     */
    public static final class TextRunnable implements Runnable {

        private final WeakReference viewRef;

        public TextRunnable(GifTextView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Reposts itself every 100 * 6 = 600 ms while the view is still reachable and
         * applySpanText returns true; the chain stops once the view is collected or the call
         * returns false.
         */
        @Override
        public void run() {
            GifTextView pView = (GifTextView) viewRef.get();

            if (pView != null && pView.applySpanText(pView)) {
                getHandler(pView).postDelayed(this, 100 * 6);
            }
        }
    }

    /**
     * Matches one or more word characters or CJK ideographs between square brackets, so "[smile]"
     * matches but "[]" and "[a b]" do not. Storing str in spanText is a side effect that both
     * branches of setSpanText rely on, and a null str fails in the matcher.
     */
    private boolean containsBracketTag(String str) {
        spanText = str;
        Matcher matcher = Pattern.compile("\\[([\u4e00-\u9Fa5\\w])+\\]").matcher(str);
        boolean has = false;
        while (matcher.find()) {
            matcher.group();
            has = true;
        }
        return has;
    }

    /**
     * Takes the view as a parameter so the static TextRunnable can call it. Null or empty spanText
     * returns false without changing the display; otherwise spanText is shown as a SpannableString
     * and false is returned.
     */
    public boolean applySpanText(GifTextView view) {
        final String resText = view.spanText;
        if (resText == null || resText.equals("")) {
            return false;
        }
        SpannableString spannable = new SpannableString("" + view.spanText);
        if (view.spans.size() > 0) {
            SpanHelper.apply(view.spans.get(0));
            throw null;
        }
        view.setText(spannable);
        return false;
    }

    public void postRefresh() {
        runnable = new TextRunnable(this);
        this.handler.post(runnable);
    }

    /**
     * For example, "hi [smile]" has a tag and is shown through applySpanText, while "hello" has
     * none and is set as plain text.
     */
    public void setSpanText(Handler handler, String resText, boolean animated) {
        this.handler = handler;
        this.animated = animated;
        this.spans = new ArrayList<>();
        if (containsBracketTag(resText)) {
            if (applySpanText(this)) {
                postRefresh();
            }
        } else {
            setText(spanText);
        }
    }

    private static Handler getHandler(GifTextView view) {
        return view.handler;
    }
}
