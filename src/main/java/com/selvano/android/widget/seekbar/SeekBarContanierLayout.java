package com.selvano.android.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds one range seek bar of the filter screen with its title, so screens find the bar inside
 * its own container (all bars share one id).
 */
public class SeekBarContanierLayout extends LinearLayout {

    public SeekBarContanierLayout(Context context) {
        super(context);
    }

    public SeekBarContanierLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarContanierLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
