/*
 * A View that fills its whole area with its paint colour and then uses CLEAR mode to wipe a
 * horizontal band, leaving a see-through rectangle.
 */
package com.selvano.android.common.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class TestHoleView extends View {
    private Paint paint;

    /**
     * The only constructor takes an AttributeSet, the form the layout inflater calls.
     */
    public TestHoleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#c8000000"));
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        // Converts 228 dp to pixels, truncated to an int. At density 3 that gives 684, so the band
        // runs from y 684 to 884.
        int dp_60 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 228, getResources().getDisplayMetrics());
        // The insets of 20 and the height of 200 are raw pixels, so unlike the top edge they do
        // not scale with density.
        Rect rect = new Rect(20, dp_60, getWidth() -20, dp_60 + 200);
        canvas.drawRect(rect, paint);
        // Removing the mode is required. Without it the next onDraw's full fill would clear the
        // view instead of painting it.
        paint.setXfermode(null);
    }
}
