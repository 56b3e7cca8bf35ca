/*
 * Draws its image clipped to either a circle or a rounded rectangle inside the padded area,
 * replacing ImageView's own drawing. On each onDraw it turns the current drawable into a bitmap,
 * falling back to the bitmap decoded from the android src attribute. The circle path resizes it
 * keeping its aspect ratio; the rectangle path stretches it. The result is masked onto a new ARGB
 * bitmap with SRC_IN and drawn at the padding offset. The circle flag and corner radius are read
 * once in the constructor and apply to every draw.
 */
package com.selvano.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.selvano.android.R;

public class RoundImageView extends AppCompatImageView {

    private float cornerRadius;   // 圆角半径
    private boolean circle;     // 是否是圆形
    private Bitmap defaultBitmap;
    private Paint paint;
    private Paint backPaint;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        // Styleable index 1 is read as the corner radius in pixels and index 0 as the circle flag.
        // Their defaults are 0 and false.
        cornerRadius = typedArray.getDimension(1, 0f);
        circle = typedArray.getBoolean(0, false);
        // The raw src resource id is decoded here so that drawableToBitmap still has a bitmap when
        // getDrawable returns null.
        int defRid = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "src", 0);
        if (defRid != 0) {
            defaultBitmap = BitmapFactory.decodeResource(getResources(), defRid);
        }

        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);

        backPaint = new Paint();
        backPaint.setAntiAlias(true);

    }

    /**
     * super.onDraw is not called, so normal ImageView rendering and scale type are bypassed. If
     * there is neither a drawable nor a default bitmap, nothing is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {

        // 最终要绘制到的宽高
        int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();

        Bitmap bitmap = drawableToBitmap(getDrawable());
        if (bitmap == null) {
            return;
        }
        if (circle) {
            // Example: a 200x100 bitmap in a 100x100 area is scaled by 0.5 to 100x50, then
            // clipCircle centers it at (0, 25).
            Bitmap circleBitmap = scaleBitmapToFit(bitmap, width, height);
            circleBitmap = clipCircle(circleBitmap, width, height);
            canvas.drawBitmap(circleBitmap, getPaddingLeft(), getPaddingTop(), null);
        } else {
            // The rectangle path scales each axis separately. Fitting 200x100 into 100x100 uses
            // factors 0.5 and 1.0, which changes the aspect ratio.
            Bitmap roundRectBitmap = stretchBitmap(bitmap, width, height);
            roundRectBitmap = clipRoundRect(roundRectBitmap, width, height);
            canvas.drawBitmap(roundRectBitmap, getPaddingLeft(), getPaddingTop(), null);
        }
    }

    /**
     * 裁剪圆角矩形
     */
    private Bitmap clipRoundRect(Bitmap source, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap clipBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clipBitmap);
        // The opaque round rect drawn first is the mask. SRC_IN then keeps source pixels only
        // where the mask has alpha, so the corners come out transparent.
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);

        return clipBitmap;
    }

    /**
     * 裁剪圆形
     */
    private Bitmap clipCircle(Bitmap source, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap clipBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(clipBitmap);
        // The radius is half the smaller side, so in a non-square area the circle touches only the
        // shorter edges. Integer division floors odd sizes.
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The offsets go negative when the source is larger than the area, cropping it evenly on
        // both sides.
        canvas.drawBitmap(source, (width - source.getWidth()) / 2, (height - source.getHeight()) / 2, paint);

        return clipBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure-spec sizes are used whatever the mode. A wrap_content view therefore takes the
        // parent's offered size rather than the image size.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec));
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null)
            if (defaultBitmap != null)
                return defaultBitmap;
            else
                return null;

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // A non-bitmap drawable is rendered into a new bitmap at its intrinsic size on every call.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 拉伸图片
     */
    private Bitmap stretchBitmap(Bitmap source, int width, int height) {
        // 获取图片宽高
        int bmWidth = source.getWidth();
        int bmHeight = source.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale((float) width / bmWidth, (float) height / bmHeight);
        return Bitmap.createBitmap(source, 0, 0, bmWidth, bmHeight, matrix, true);
    }

    /**
     * 伸缩图片并尽可能填充输出图片
     *
     * @param width  目标宽度
     * @param height 目标高度
     */
    private Bitmap scaleBitmapToFit(Bitmap source, int width, int height) {
        // 获取图片宽高
        int bmWidth = source.getWidth();
        int bmHeight = source.getHeight();

        // Example: a 40x40 bitmap in a 100x100 area gives dx = dy = 30, so it is copied unscaled
        // and clipCircle centers it.
        int dx = (width - bmWidth) / 2;
        int dy = (height - bmHeight) / 2;

        // 中心填充足够
        if (dx > 0 && dy > 0) {
            return Bitmap.createBitmap(source, 0, 0, bmWidth, bmHeight, null, true);
        }

        // 宽大于高
        float val = 0f;
        // Otherwise the longer side is scaled to its target. For example, 300x150 into 100x100
        // uses 100/300, giving 100x50. A bitmap that fits in only one dimension is still scaled.
        if (bmWidth > bmHeight) {
            val = width / (float) bmWidth;
        } else {
            val = height / (float) bmHeight;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(val, val);
        return Bitmap.createBitmap(source, 0, 0, bmWidth, bmHeight, matrix, true);
    }

}
