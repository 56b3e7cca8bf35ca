// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), which no registry here serves.
// The app uses it only as a view in a layout.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Frosts what lies behind it with a translucent white layer (the real widget blurs the content
 * below; this one draws the overlay colour that goes on top of that blur).
 */
public class RealtimeBlurView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xAAFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRect(rect, paint);
    }
}
