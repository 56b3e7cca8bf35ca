/*
 * Draws a looping picture of paper being shredded: a title and an optional percentage at the top,
 * a sheet sliding down into a slot, the shredder body, and cut paper coming out below. One
 * progress value from 0 to 1 drives all moving parts, and a repeating ValueAnimator sets it. Every
 * setter calls invalidate so the next frame shows the change.
 */
package com.selvano.miaolib.uitableview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A small animation of a sheet of paper fed into a shredder and coming out cut up, with a title
 * above it; used as a progress picture while something is cleared.
 */
public class PaperShredderView extends View {

    /**
     * How the paper comes out: in strips or in small pieces.
     */
    public enum SHREDEDTYPE {
        /**
         * Stripe draws one unbroken strip per cut, and Piece draws short rectangles spaced down
         * each strip.
         */
        Stripe, Piece
    }

    /**
     * A single Paint is reused, so onDraw sets the style, colour, text size and shadow again
     * before each part.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SHREDEDTYPE shrededType = SHREDEDTYPE.Stripe;
    private boolean showProgress = true;
    private String title = "";
    private int textColor = Color.DKGRAY;
    private int paperColor = Color.WHITE;
    private int paperEnterColor = Color.LTGRAY;
    private int bgColor = Color.WHITE;
    private boolean textShadow;
    /**
     * Runs from 0 to 1 on each pass and sets the percentage, the sheet's position and how much cut
     * paper shows.
     */
    private float progress;
    private ValueAnimator animator;

    public PaperShredderView(Context context) {
        super(context);
    }

    public PaperShredderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShrededType(SHREDEDTYPE type) {
        this.shrededType = type;
        invalidate();
    }

    /**
     * Whether the percentage is drawn under the title.
     */
    public void setSherderProgress(boolean show) {
        this.showProgress = show;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    /** Colour of the sheet before it enters the shredder. */
    public void setPaperColor(int color) {
        this.paperColor = color;
        invalidate();
    }

    /** Colour of the cut paper coming out. */
    public void setPaperEnterColor(int color) {
        this.paperEnterColor = color;
        invalidate();
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        invalidate();
    }

    public void setTextShadow(boolean shadow) {
        this.textShadow = shadow;
        invalidate();
    }

    /**
     * Starts feeding the paper, one pass every duration milliseconds, until stopAnim.
     */
    public void startAnim(int duration) {
        // Cancels any running animator first, so two animators never write to progress at once.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 1f);
        // Clamped to at least 1 ms, since ValueAnimator rejects a negative duration.
        animator.setDuration(Math.max(1, duration));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is stopped here or it would keep calling invalidate
        // after the view is gone.
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 240 by 200 dp, and resolveSize keeps to an exact or at-most limit
        // from the parent.
        int w = resolveSize((int) (240 * d), widthMeasureSpec);
        int h = resolveSize((int) (200 * d), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(bgColor);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * d);
        paint.setColor(textColor);
        if (textShadow) {
            paint.setShadowLayer(2 * d, d, d, Color.GRAY);
        } else {
            paint.clearShadowLayer();
        }
        float textY = 28 * d;
        canvas.drawText(title, w / 2f, textY, paint);
        if (showProgress) {
            paint.setTextSize(12 * d);
            // The cast truncates: 0.999 shows as 99%, so 100% appears only when progress is
            // exactly 1.
            canvas.drawText((int) (progress * 100) + "%", w / 2f, textY + 18 * d, paint);
        }
        // Clears the shadow so the shapes below are drawn without one.
        paint.clearShadowLayer();

        float paperW = w * 0.4f;
        float left = (w - paperW) / 2f;
        // The sheet is 40% of the width, centred, and 30% of the height, and the slot is at 55% of
        // the height; with h = 400 the slot is at 220 and the sheet is 120 tall.
        float slotY = h * 0.55f;
        float paperH = h * 0.3f;

        // the sheet slides down into the slot
        float top = slotY - paperH + paperH * progress;
        paint.setColor(paperColor);
        // The top is kept below the title area, and the bottom edge stays at the slot, so the
        // visible sheet shrinks as progress grows.
        canvas.drawRect(left, Math.max(top, textY + 24 * d), left + paperW, slotY, paint);

        // the shredder body
        paint.setColor(Color.DKGRAY);
        // The body is 16 dp tall and sticks out 12 dp past the sheet on each side.
        canvas.drawRect(left - 12 * d, slotY, left + paperW + 12 * d, slotY + 16 * d, paint);

        // what comes out below
        paint.setColor(paperEnterColor);
        float outTop = slotY + 16 * d;
        // The cut paper grows by the same amount the sheet above loses, and reaches the full sheet
        // height at progress 1.
        float outLen = paperH * progress;
        int cuts = 8;
        // The sheet is cut into 8 strips, and drawing each one 1 px inside its edges leaves thin
        // gaps between them.
        float stripW = paperW / cuts;
        for (int i = 0; i < cuts; i++) {
            float x = left + i * stripW;
            if (shrededType == SHREDEDTYPE.Piece) {
                float piece = 6 * d;
                // Each piece is 6 dp tall and a new one starts every 9.6 dp; at progress 0 outLen
                // is 0 and no piece is drawn.
                for (float y = outTop; y < outTop + outLen; y += piece * 1.6f) {
                    // Even strips shift right and odd strips shift left, by up to 1.8 dp at
                    // progress 1, so the pieces look scattered.
                    float offset = (i % 2 == 0 ? 1 : -1) * piece * 0.3f * progress;
                    canvas.drawRect(x + 1 + offset, y, x + stripW - 1 + offset, y + piece, paint);
                }
            } else {
                canvas.drawRect(x + 1, outTop, x + stripW - 1, outTop + outLen, paint);
            }
        }
    }
}
