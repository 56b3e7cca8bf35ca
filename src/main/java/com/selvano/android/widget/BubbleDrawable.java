/*
 * Draws a rounded-rectangle speech bubble with a triangular arrow on one side, filled with a solid
 * colour or a bitmap. Builder collects the settings with defaults. build requires bounds, and the
 * private constructor copies each value once. Every draw resets the path, traces the outline for
 * the chosen arrow side inside the builder's bounds, and fills it. Those bounds are used instead
 * of the rect passed to setBounds, and they also set the intrinsic size.
 */
package com.selvano.android.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class BubbleDrawable extends Drawable {

    /**
     * The int values 0 to 3 let a location be restored from a stored integer.
     */
    public enum ArrowLocation {
        LEFT(0),
        RIGHT(1),
        TOP(2),
        BOTTOM(3);

        private int mValue;

        private ArrowLocation(int value) {
            mValue = value;
        }

        /**
         * Linear scan over the four values. An unknown int such as 7 falls back to LEFT.
         */
        public static ArrowLocation mapIntToValue(final int stateInt) {
            for (ArrowLocation value : ArrowLocation.values()) {
                if (stateInt == value.getIntValue()) {
                    return value;
                }
            }
            return getDefault();
        }

        public static ArrowLocation getDefault() {
            return LEFT;
        }

        public int getIntValue() {
            return mValue;
        }
    }

    /**
     * COLOR fills with the colour value, and BITMAP fills through a bitmap shader.
     */
    public enum BubbleType {
        COLOR,
        BITMAP
    }

    public static class Builder {

        /**
         * These are public, static and not final, and field initializers read them, so changing
         * one affects only Builders created afterwards.
         */
        public static float DEFAULT_ARROW_WIDTH = 25f;
        public static float DEFAULT_ARROW_HEIGHT = 25f;
        public static float DEFAULT_CORNER_RADIUS = 20f;
        public static float DEFAULT_ARROW_POSITION = 50f;
        public static int DEFAULT_COLOR = 0xffff0000;

        /**
         * Has no default, and build throws if it is unset. The RectF reference itself is kept, so
         * mutating it later changes the drawn shape.
         */
        private RectF bounds;

        private float arrowWidth = DEFAULT_ARROW_WIDTH;
        private float cornerRadius = DEFAULT_CORNER_RADIUS;
        private float arrowHeight = DEFAULT_ARROW_HEIGHT;
        private float arrowPosition = DEFAULT_ARROW_POSITION;
        private int color = DEFAULT_COLOR;
        private Bitmap bitmap;
        private ArrowLocation arrowLocation = ArrowLocation.LEFT;
        private BubbleType bubbleType = BubbleType.COLOR;

        /**
         * Static accessors let the drawable's private constructor read the Builder's private
         * fields.
         */
        static RectF getBounds(Builder builder) {
            return builder.bounds;
        }

        static float getArrowWidth(Builder builder) {
            return builder.arrowWidth;
        }

        static float getArrowPosition(Builder builder) {
            return builder.arrowPosition;
        }

        static ArrowLocation getArrowLocation(Builder builder) {
            return builder.arrowLocation;
        }

        static float getArrowHeight(Builder builder) {
            return builder.arrowHeight;
        }

        static float getCornerRadius(Builder builder) {
            return builder.cornerRadius;
        }

        static BubbleType getBubbleType(Builder builder) {
            return builder.bubbleType;
        }

        static int getColor(Builder builder) {
            return builder.color;
        }

        static Bitmap getBitmap(Builder builder) {
            return builder.bitmap;
        }

        public Builder setBounds(RectF bounds) {
            this.bounds = bounds;
            return this;
        }

        public Builder setArrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder setArrowPosition(float arrowPosition) {
            this.arrowPosition = arrowPosition;
            return this;
        }

        public Builder setArrowLocation(ArrowLocation arrowLocation) {
            this.arrowLocation = arrowLocation;
            return this;
        }

        public Builder setArrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            // Doubled because each corner arc is drawn in a square of this side, so the stored
            // value is a diameter. Example: setCornerRadius(10) stores 20, giving corners of
            // radius 10. The default of 20 is stored as is, which also means radius 10.
            this.cornerRadius = cornerRadius * 2;
            return this;
        }

        public Builder setBubbleType(BubbleType bubbleType) {
            this.bubbleType = bubbleType;
            return this;
        }

        /**
         * Also switches the type to BITMAP. A later setBubbleType(COLOR) switches back and keeps
         * the bitmap unused.
         */
        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            setBubbleType(BubbleType.BITMAP);
            return this;
        }

        public BubbleDrawable build() {
            // Only bounds are checked. A BITMAP bubble with no bitmap still builds, and drawBubble
            // then returns without drawing.
            if (bounds == null) {
                throw new IllegalArgumentException("BubbleDrawable Rect can not be null");
            }
            return new BubbleDrawable(this);
        }
    }

    private Path path = new Path();
    /**
     * Created lazily on the first bitmap draw and reused, since the bitmap cannot change after
     * construction.
     */
    private BitmapShader shader;

    /**
     * Anti-aliasing smooths the arcs and the diagonal arrow edges. This one paint also carries the
     * alpha and colour filter set on the drawable.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrowLocation arrowLocation;
    private BubbleType bubbleType;
    private RectF bounds;

    private float arrowWidth;
    private float cornerRadius;
    private float arrowHeight;
    private float arrowPosition;
    private int color;

    private Bitmap bitmap;

    private BubbleDrawable(Builder builder) {
        bounds = Builder.getBounds(builder);
        cornerRadius = Builder.getCornerRadius(builder);
        arrowHeight = Builder.getArrowHeight(builder);
        arrowWidth = Builder.getArrowWidth(builder);
        arrowPosition = Builder.getArrowPosition(builder);
        color = Builder.getColor(builder);
        bitmap = Builder.getBitmap(builder);
        arrowLocation = Builder.getArrowLocation(builder);
        bubbleType = Builder.getBubbleType(builder);
    }

    private void drawBubble(Canvas canvas) {
        switch (bubbleType) {
            case COLOR:
                paint.setColor(color);
                break;

            case BITMAP:

                if (bitmap == null) {
                    // Returns before any path is built, so nothing at all is drawn.
                    return;
                }
                if (shader == null) {
                    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                }

                paint.setShader(shader);
                // The matrix is recomputed on every draw from the current bounds.
                updateShaderMatrix();
                break;

            default:
                break;
        }

        // The path field is reused across draws. Without reset, each draw would append another
        // outline to the old ones.
        path.reset();
        buildArrowPath(arrowLocation, path);
        canvas.drawPath(path, paint);
    }

    private void buildArrowPath(ArrowLocation arrowLocation, Path path) {
        switch (arrowLocation) {
            case LEFT:
                buildLeftArrowPath(bounds, path);
                break;

            case TOP:
                buildTopArrowPath(bounds, path);
                break;

            case RIGHT:
                buildRightArrowPath(bounds, path);
                break;

            case BOTTOM:
                buildBottomArrowPath(bounds, path);
                break;

            default:
                break;
        }
    }

    /**
     * The arrow hangs below a body that spans from top to bottom minus arrowHeight. The arrow's
     * base runs from left plus arrowPosition for arrowWidth, with the tip at its middle on the
     * bottom edge. Example with defaults and left 0: the base spans 50 to 75, the tip sits at x
     * 62.5, and the outline runs clockwise from the top-left.
     */
    private void buildBottomArrowPath(RectF bound, Path path) {
        path.moveTo(bound.left + cornerRadius, bound.top); // TL
        path.lineTo(bound.width() - cornerRadius, bound.top); // TR
        path.arcTo(new RectF(bound.right - cornerRadius, bound.top, bound.right, bound.top + cornerRadius), 270, 90);
        path.lineTo(bound.right, bound.bottom - arrowHeight - cornerRadius); //BR
        path.arcTo(new RectF(bound.right - cornerRadius, bound.bottom - cornerRadius - arrowHeight, bound.right,
                bound.bottom - arrowHeight), 0, 90);
        path.lineTo(bound.left + arrowWidth + arrowPosition, bound.bottom - arrowHeight);

        path.lineTo(bound.left + arrowPosition + arrowWidth / 2, bound.bottom); //箭头
        path.lineTo(bound.left + arrowPosition, bound.bottom - arrowHeight);

        // The min keeps the bottom-left corner's start from passing the arrow base when
        // arrowPosition is smaller than cornerRadius.
        path.lineTo(bound.left + Math.min(cornerRadius, arrowPosition), bound.bottom - arrowHeight);//BL
        path.arcTo(new RectF(bound.left, bound.bottom - cornerRadius - arrowHeight, bound.left + cornerRadius, bound.bottom - arrowHeight),
                90, 90);
        path.lineTo(bound.left, bound.top + cornerRadius);
        path.arcTo(new RectF(bound.left, bound.top, bound.left + cornerRadius, bound.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * The body starts at left plus arrowWidth, and the arrow fills that strip with its tip on the
     * left edge. arrowPosition is used directly as a y coordinate. Example with defaults: the base
     * spans y 50 to 75 and the tip sits at y 62.5.
     */
    private void buildLeftArrowPath(RectF bound, Path path) {
        path.moveTo(bound.left + arrowWidth + cornerRadius, bound.top); // TL
        path.lineTo(bound.width() - cornerRadius, bound.top); // TR
        path.arcTo(new RectF(bound.right - cornerRadius, bound.top, bound.right, bound.top + cornerRadius), 270, 90);
        path.lineTo(bound.right, bound.bottom - cornerRadius); //BR
        path.arcTo(new RectF(bound.right - cornerRadius, bound.bottom - cornerRadius, bound.right, bound.bottom), 0, 90);
        path.lineTo(bound.left + arrowWidth + cornerRadius, bound.bottom); //BL
        path.arcTo(new RectF(bound.left + arrowWidth, bound.bottom - cornerRadius, bound.left + cornerRadius + arrowWidth, bound.bottom),
                90, 90);
        path.lineTo(bound.left + arrowWidth, arrowHeight + arrowPosition);
        path.lineTo(bound.left, arrowPosition + arrowHeight / 2);
        path.lineTo(bound.left + arrowWidth, arrowPosition);
        path.lineTo(bound.left + arrowWidth, bound.top + cornerRadius); // TL
        path.arcTo(new RectF(bound.left + arrowWidth, bound.top, bound.left + cornerRadius + arrowWidth, bound.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * Mirror of the left case: the body ends at right minus arrowWidth, and the tip touches the
     * right edge at arrowPosition plus half of arrowHeight.
     */
    private void buildRightArrowPath(RectF bound, Path path) {
        path.moveTo(bound.left + cornerRadius, bound.top); // TL
        path.lineTo(bound.width() - cornerRadius - arrowWidth, bound.top); // TR
        path.arcTo(new RectF(bound.right - cornerRadius - arrowWidth, bound.top, bound.right - arrowWidth, bound.top + cornerRadius), 270, 90);
        path.lineTo(bound.right - arrowWidth, arrowPosition); //箭头
        path.lineTo(bound.right, arrowPosition + arrowHeight / 2);
        path.lineTo(bound.right - arrowWidth, arrowPosition + arrowHeight);
        path.lineTo(bound.right - arrowWidth, bound.bottom - cornerRadius); //BR
        path.arcTo(new RectF(bound.right - cornerRadius - arrowWidth, bound.bottom - cornerRadius, bound.right - arrowWidth, bound.bottom),
                0, 90);
        path.lineTo(bound.left + arrowWidth, bound.bottom); //BL
        path.arcTo(new RectF(bound.left, bound.bottom - cornerRadius, bound.left + cornerRadius, bound.bottom), 90, 90);
        path.arcTo(new RectF(bound.left, bound.top, bound.left + cornerRadius, bound.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * The body starts at top plus arrowHeight, and the arrow base lies on that line. It runs from
     * left plus arrowPosition for arrowWidth, with the tip on the top edge. The outline starts at
     * the min of arrowPosition and cornerRadius so the start never passes the arrow base.
     */
    private void buildTopArrowPath(RectF bound, Path path) {
        path.moveTo(bound.left + Math.min(arrowPosition, cornerRadius), bound.top + arrowHeight); //TL
        path.lineTo(bound.left + arrowPosition, bound.top + arrowHeight); //箭头
        path.lineTo(bound.left + arrowWidth / 2 + arrowPosition, bound.top);
        path.lineTo(bound.left + arrowWidth + arrowPosition, bound.top + arrowHeight);

        path.lineTo(bound.right - cornerRadius, bound.top + arrowHeight ); // TR
        path.arcTo(new RectF(bound.right - cornerRadius, bound.top + arrowHeight, bound.right, bound.top + cornerRadius + arrowHeight), 270, 90);

        path.lineTo(bound.right, bound.bottom - cornerRadius); //BR
        path.arcTo(new RectF(bound.right - cornerRadius, bound.bottom - cornerRadius, bound.right, bound.bottom), 0, 90);


        path.lineTo(bound.left + cornerRadius, bound.bottom); //BL
        path.arcTo(new RectF(bound.left, bound.bottom - cornerRadius, bound.left + cornerRadius, bound.bottom),
                90, 90);

        path.lineTo(bound.left, bound.top + arrowHeight + cornerRadius);
        path.arcTo(new RectF(bound.left, bound.top + arrowHeight, bound.left + cornerRadius, bound.top + arrowHeight + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * Scales by the smaller of the two ratios so the whole bitmap fits inside the bounds with its
     * aspect kept, then moves it to the bounds' top-left. Example: bounds 200x100 and bitmap
     * 400x400 give ratios 0.5 and 0.25, so the scale is 0.25 and the bitmap draws at 100x100.
     * CLAMP repeats the edge pixels over the rest of the bubble.
     */
    private void updateShaderMatrix() {
        Matrix matrix = new Matrix();
        matrix.set(null);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        float widthScale = getIntrinsicWidth() / (float) bitmapWidth;
        float heightScale = getIntrinsicHeight() / (float) bitmapHeight;
        float scale = Math.min(widthScale, heightScale);

        matrix.postScale(scale, scale);
        matrix.postTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(matrix);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
    }

    @Override
    public void draw(Canvas canvas) {
        drawBubble(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT because the areas outside the path, such as the rounded corners and
        // around the arrow, stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The cast truncates, so a width of 100.7 reports 100. Both intrinsic sizes come from the
        // builder's bounds, not from setBounds.
        return (int) (bounds.width());
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (bounds.height());
    }
}
