package com.selvano.android.zfriendsycircle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The folding text of a company's introduction in the inspection report: like ExpandTextView, in a
 * smaller type.
 */
public class ExpandComAuthTextView extends ExpandTextView {

    public ExpandComAuthTextView(Context context) {
        this(context, null);
    }

    public ExpandComAuthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }
}
