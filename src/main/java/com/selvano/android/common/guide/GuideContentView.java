/*
 * Dims everything outside a rounded rectangle around a target view and draws an icon just below
 * that target. setTarget records the target's screen position, loads the icon, rebuilds the
 * outline path and invalidates. onDraw clips that path out before filling, so the target area
 * stays undimmed. Target coordinates are screen coordinates used directly as drawing coordinates,
 * so the cut-out lines up only when this view starts at the screen's top-left corner.
 */
package com.selvano.android.common.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class GuideContentView extends View {
    private RectF targetRect = new RectF();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;
    private Drawable icon;
    private Rect bounds = new Rect();
    private int offsetY;

    public GuideContentView(Context context) {
        super(context);
        init();
    }

    public GuideContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#4D000000"));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.clipOutPath(path);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (icon != null) {
            // The icon is scaled to at most the view width, keeping its aspect ratio. A 600 by 300
            // icon in a 400 px wide view becomes 400 by 200, centred on the target and placed
            // offsetY below its bottom.
            int imgWidth = Math.min(icon.getIntrinsicWidth(), getWidth());
            int height = (int) (icon.getIntrinsicHeight() / (float) icon.getIntrinsicWidth() * imgWidth);
            int x = (int) (targetRect.centerX() - imgWidth / 2);
            int y = (int) (targetRect.bottom + offsetY);
            bounds.set(x, y, x + imgWidth, y + height);
            icon.setBounds(bounds);
            icon.draw(canvas);
        }
    }

    public void setTarget(View target, @DrawableRes int iconResId, int offsetY, float radius) {
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        // The rectangle is widened by 10 px on each side, so the cut-out leaves a little margin
        // left and right of the target but none above or below.
        targetRect.set(location[0]-10, location[1], location[0] + target.getWidth() + 10, location[1] + target.getHeight());
        icon = ContextCompat.getDrawable(getContext(), iconResId);
        this.offsetY = offsetY;
        // Resetting drops the previous target's outline, so a repeated call moves the cut-out
        // rather than adding a second one.
        path.reset();
        path.addRoundRect(targetRect, radius, radius, Path.Direction.CW);
        invalidate();
    }
}
