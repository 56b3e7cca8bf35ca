// Stand-in for DrawableBuilder of DrawableToolbox (top.defaults:drawabletoolbox), which no registry
// here serves. Written from the app's calls.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a rectangle drawable: corner radius (or fully rounded ends), fill colour or linear
 * gradient, stroke, a pressed look, and an optional ripple.
 */
public class DrawableBuilder {
    private int cornerRadius;
    private boolean rounded;
    private boolean gradient;
    private int angle;
    private Integer startColor;
    private Integer endColor;
    private int solidColor = Color.TRANSPARENT;
    private Integer solidColorPressed;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private Integer strokeColorPressed;
    private boolean ripple;
    private int rippleColor = 0x33000000;

    /** Rectangle shape (the only shape this builder makes). */
    public DrawableBuilder rectangle() {
        return this;
    }

    /** Ends fully rounded: the corner radius becomes half the height. */
    public DrawableBuilder rounded() {
        rounded = true;
        return this;
    }

    /** Corner radius, in px. */
    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    /** Fills with a gradient instead of a single colour. */
    public DrawableBuilder gradient() {
        gradient = true;
        return this;
    }

    /** The gradient runs in a straight line. */
    public DrawableBuilder linearGradient() {
        gradient = true;
        return this;
    }

    /** Gradient angle in degrees: 0 runs left to right, 90 bottom to top. */
    public DrawableBuilder angle(int degrees) {
        angle = degrees;
        return this;
    }

    /** Gradient start colour. */
    public DrawableBuilder startColor(int color) {
        startColor = color;
        return this;
    }

    /** Gradient end colour; it is also kept as the fill colour. */
    public DrawableBuilder endColor(int color) {
        solidColor = color;
        endColor = color;
        return this;
    }

    /** Fill colour. */
    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Fill colour while pressed. */
    public DrawableBuilder solidColorPressed(int color) {
        solidColorPressed = color;
        return this;
    }

    /** Stroke width, in px. */
    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    /** A one-pixel stroke. */
    public DrawableBuilder hairlineBordered() {
        strokeWidth = 1;
        return this;
    }

    /** Stroke colour. */
    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Stroke colour while pressed; null keeps the normal stroke colour. */
    public DrawableBuilder strokeColorPressed(Integer color) {
        strokeColorPressed = color;
        return this;
    }

    /** Adds a ripple on touch. */
    public DrawableBuilder ripple() {
        ripple = true;
        return this;
    }

    /** Ripple colour. */
    public DrawableBuilder rippleColor(int color) {
        rippleColor = color;
        return this;
    }

    /** Builds the drawable. */
    public Drawable build() {
        Drawable normal = shape(solidColor, strokeColor);
        Drawable content = normal;
        if (solidColorPressed != null || strokeColorPressed != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, shape(
                    solidColorPressed != null ? solidColorPressed : solidColor,
                    strokeColorPressed != null ? strokeColorPressed : strokeColor));
            states.addState(new int[]{}, normal);
            content = states;
        }
        if (ripple) {
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), content, shape(Color.WHITE, Color.WHITE));
        }
        return content;
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable drawable = rounded ? new RoundedEnds() : new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (!rounded) {
            drawable.setCornerRadius(cornerRadius);
        }
        if (gradient) {
            int start = startColor != null ? startColor : fill;
            int end = endColor != null ? endColor : fill;
            drawable.setOrientation(orientation(angle));
            drawable.setColors(new int[]{start, end});
        } else {
            drawable.setColor(fill);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, stroke);
        }
        return drawable;
    }

    private static GradientDrawable.Orientation orientation(int degrees) {
        switch (((degrees % 360) + 360) % 360 / 45) {
            case 1:
                return GradientDrawable.Orientation.BL_TR;
            case 2:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5:
                return GradientDrawable.Orientation.TR_BL;
            case 6:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /** A rectangle whose corner radius follows its height, so the ends stay round. */
    private static final class RoundedEnds extends GradientDrawable {
        @Override
        protected void onBoundsChange(android.graphics.Rect bounds) {
            super.onBoundsChange(bounds);
            setCornerRadius(bounds.height() / 2f);
        }
    }
}
