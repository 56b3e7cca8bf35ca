/*
 * Draws a translucent black overlay with a clear circular hole. setPiercePosition stores the hole;
 * each onDraw builds a solid black bitmap and a white-circle bitmap at screen size and composites
 * them in an offscreen layer so only the circle stays clear.
 */
package com.selvano.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class MaskPierceView extends View {

    /**
     * Overlay size in pixels, taken from the display metrics rather than the view's measured size.
     */
    private int maskWidth;
    private int maskHeight;
    /**
     * Hole centre and radius in pixels from the view's top-left; all zero until setPiercePosition.
     */
    private int holeX;
    private int holeY;
    private int holeRadius;
    private Bitmap maskBitmap;
    private Bitmap holeBitmap;

    public MaskPierceView(Context context) {
        this(context, null);
    }

    public MaskPierceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (maskWidth == 0) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            maskWidth = displayMetrics.widthPixels;
            maskHeight = displayMetrics.heightPixels;
        }
    }

    //透明区域
    private Bitmap createHoleBitmap() {
        Bitmap bitmap1 = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffffff);
        canvas.drawCircle(holeX, holeY, holeRadius, paint);
        return bitmap1;
    }

    //黑色区域
    private Bitmap createMaskBitmap() {
        Bitmap bitmap1 = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff000000);
        canvas.drawRect(new RectF(0, 0, maskWidth, maskHeight), paint);
        return bitmap1;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        // Both bitmaps are rebuilt on every draw, each width×height×4 bytes, about 8 MB at
        // 1080×1920.
        maskBitmap = createMaskBitmap();
        holeBitmap = createHoleBitmap();

        Paint paint = new Paint();
        //关闭位图过滤
        paint.setFilterBitmap(false);

        // Offscreen layer, so SRC_OUT below combines the mask only with the hole and not with what
        // the window already drew.
        canvas.saveLayer(0, 0, maskWidth, maskHeight, null, Canvas.ALL_SAVE_FLAG);

        //绘制洞孔
        canvas.drawBitmap(holeBitmap, 0, 0, paint);
        //绘制黑色背景--只留下洞孔
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // SRC_OUT keeps the mask only where the hole bitmap is transparent, so the circle turns
        // clear; alpha 210 of 255 leaves the dark area about 82% opaque.
        paint.setAlpha(210);
        canvas.drawBitmap(maskBitmap, 0, 0, paint);

        paint.setXfermode(null);
        canvas.restore();

        paint.setAlpha(255);
    }

    /**
     * Only stores values; nothing here redraws, so the hole moves at the next onDraw.
     */
    public void setPiercePosition(int holeX, int holeY, int holeRadius) {
        this.holeX = holeX;
        this.holeY = holeY;
        this.holeRadius = holeRadius;
    }
}
