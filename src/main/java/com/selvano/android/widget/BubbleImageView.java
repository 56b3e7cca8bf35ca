/*
 * Redraws its picture as a bubble on each draw: the bitmap is scaled to the view's size and handed
 * to a BubbleDrawable with a left arrow and the bitmap type, which is drawn in place of the plain
 * image.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A chat picture cut to a speech bubble (rounded, with its arrow on the left), drawn through
 * BubbleDrawable. A picture that is no bitmap is drawn as it is.
 */
public class BubbleImageView extends AppCompatImageView {

    public BubbleImageView(Context context) {
        super(context);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // Before layout, or for a drawable that holds no bitmap, the default drawing runs; a zero
        // size would also make createScaledBitmap fail.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        // A new scaled copy is made on every draw, and it ignores the scale type, so the picture
        // is stretched to fill the view.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, getWidth(), getHeight(), true);
        BubbleDrawable bubble = new BubbleDrawable.Builder()
                .setBounds(new RectF(0, 0, getWidth(), getHeight()))
                .setArrowLocation(BubbleDrawable.ArrowLocation.LEFT)
                .setBubbleType(BubbleDrawable.BubbleType.BITMAP)
                .setBitmap(scaled)
                .build();
        bubble.draw(canvas);
    }
}
