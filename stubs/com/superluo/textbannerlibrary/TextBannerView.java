// Stand-in for TextBannerView (com.superluo.textbannerlibrary), which no registry here serves.
// Written from the app's calls.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of text at a time and, while started, flips upwards to the next line every few
 * seconds. Taps report the current line; each line shown is reported to the change listener.
 */
public class TextBannerView extends RelativeLayout {

    /** Told when the shown line is tapped. */
    public interface ITextBannerItemClickListener {
        void onItemClick(String data, int position);
    }

    /** Told each time a line comes into view. */
    public interface ITextBannerItemChangeListener {
        void onItemChange(String data, int position);
    }

    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    private final ViewFlipper flipper;
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener clickListener;
    private ITextBannerItemChangeListener changeListener;
    private boolean started;
    private boolean detached = true;
    private final Runnable flipTask = new Runnable() {
        @Override
        public void run() {
            if (started && datas.size() > 1) {
                flipper.showNext();
                reportShown();
                postDelayed(this, INTERVAL_MS + ANIM_MS);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        // Any XML attributes only reach RelativeLayout in this stub, so the interval, animation
        // time, text colour, size and gravity stay at the fixed values below. The library instead
        // reads its own attributes for these.
        super(context, attrs);
        flipper = new ViewFlipper(context);
        addView(flipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0);
        in.setDuration(ANIM_MS);
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1f);
        out.setDuration(ANIM_MS);
        flipper.setInAnimation(in);
        flipper.setOutAnimation(out);
        flipper.setOnClickListener(v -> {
            int position = flipper.getDisplayedChild();
            if (clickListener != null && position >= 0 && position < datas.size()) {
                clickListener.onItemClick(datas.get(position), position);
            }
        });
    }

    /** Replaces the lines; the first one is shown at once. */
    public void setDatas(List<String> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        flipper.removeAllViews();
        for (String line : datas) {
            TextView text = new TextView(getContext());
            text.setText(line);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setTextColor(0xFF666666);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            flipper.addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        reportShown();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setTextBannerChangeListener(ITextBannerItemChangeListener listener) {
        this.changeListener = listener;
    }

    private void reportShown() {
        int position = flipper.getDisplayedChild();
        if (changeListener != null && position >= 0 && position < datas.size()) {
            changeListener.onItemChange(datas.get(position), position);
        }
    }

    /** Starts flipping through the lines. */
    public void startViewAnimator() {
        started = true;
        removeCallbacks(flipTask);
        if (!detached) {
            postDelayed(flipTask, INTERVAL_MS);
        }
    }

    /** Stops flipping; the current line stays. */
    public void stopViewAnimator() {
        started = false;
        removeCallbacks(flipTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        if (started) {
            startViewAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        removeCallbacks(flipTask);
        super.onDetachedFromWindow();
    }
}
