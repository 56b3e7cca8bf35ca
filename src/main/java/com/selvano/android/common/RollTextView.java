package com.selvano.android.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of headlines that rolls to the next one every few seconds. A tap hands the headline on
 * screen to the click listener.
 */
public class RollTextView extends AppCompatTextView {

    /** Time each headline stays on screen. */
    private static final long ROLL_INTERVAL = 3000L;

    /**
     * Receives the text of the headline that was tapped.
     */
    public interface onClickLitener {
        void onClick(String s);
    }

    private final List<PaoMamodel> texts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;
    private int frontColor = Color.BLACK;
    private int backColor = Color.BLACK;
    private int frontSize = 14;
    private int backSize = 14;
    private onClickLitener clickListener;

    private final Runnable roller = new Runnable() {
        @Override
        public void run() {
            if (texts.size() > 1) {
                index = (index + 1) % texts.size();
                showCurrent();
                handler.postDelayed(this, ROLL_INTERVAL);
            }
        }
    };

    public RollTextView(Context context) {
        this(context, null);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setOnClickListener(v -> {
            if (clickListener != null && !texts.isEmpty()) {
                clickListener.onClick(texts.get(index).getTitle());
            }
        });
    }

    /** Replaces the headlines and starts again from the first. */
    public void setmTexts(List<PaoMamodel> list) {
        handler.removeCallbacks(roller);
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
        index = 0;
        showCurrent();
        if (texts.size() > 1) {
            handler.postDelayed(roller, ROLL_INTERVAL);
        }
    }

    public void setOnClickLitener(onClickLitener listener) {
        this.clickListener = listener;
    }

    /** Colour of the headline on screen. */
    public void setFrontColor(int color) {
        this.frontColor = color;
        setTextColor(color);
    }

    /** Colour of the headline rolling in. */
    public void setBackColor(int color) {
        this.backColor = color;
    }

    /** Size in sp of the headline on screen. */
    public void setFrontSize(int size) {
        this.frontSize = size;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Size in sp of the headline rolling in. */
    public void setBackSize(int size) {
        this.backSize = size;
    }

    private void showCurrent() {
        if (texts.isEmpty()) {
            setText("");
            return;
        }
        setTextColor(frontColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, frontSize);
        setText(texts.get(index).getTitle());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(roller);
        super.onDetachedFromWindow();
    }
}
