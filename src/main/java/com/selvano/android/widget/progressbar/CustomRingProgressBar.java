/*
 * Draws a circular progress indicator: a filled background disc, a shadowed inner disc, a full
 * track ring, a gradient arc whose length follows a 0–1 progress value, and two centered lines of
 * text. Styled attributes are read once in the constructor into fields. initPaints turns those
 * fields into Paint objects and runs again whenever the view size changes. Setters update the
 * fields (and the live paint where there is one) and call invalidate, so onDraw rebuilds the arc
 * gradient and text layout from the current state on each pass.
 */
package com.selvano.android.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.selvano.android.R;

public class CustomRingProgressBar extends View {

    private float innerRadius;
    private Paint innerCirclePaint;
    private Paint arcPaint;
    private Paint progressPaint;
    private float ringRadius;
    private float ringWidth;
    private int ringColor;
    private int innerCircleColor;
    /**
     * Four colors; onDraw pairs them with four fixed gradient positions, so the array must keep
     * exactly four entries.
     */
    private int[] gradientColors;
    private int innerCircleShadowColor;
    private float progressWidth;
    private float innerOffset;
    private boolean roundCap = false;
    private int innerTextColor;
    private int subTextColor;
    private float innerTextSize;
    private float subTextSize;
    private float arcOffset;
    private float textOffset;
    private String innerText = "0";
    private String subText = "当前进度(%)";
    /**
     * Degrees where both arcs begin, with 0 at 3 o'clock and angles growing clockwise; the
     * attribute default of -90 starts at the top.
     */
    private float startAngle;
    private Paint backgroundPaint;
    private int backgroundColor;
    /**
     * Fraction of the ring to fill; setProgress keeps it between 0 and 1, and 0.5 draws half the
     * circle.
     */
    private float progressValue = 0.0f;
    private Paint innerTextPaint;
    private Paint subTextPaint;

    public CustomRingProgressBar(Context context) {
        this(context, null);
    }

    public CustomRingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initPaints();
    }

    private void readAttributes(AttributeSet attrs) {

        // The integer indices below select entries of the CustomRingProgressBar styleable array.
        // Each second argument is the fallback used when the attribute is absent, and dimension
        // fallbacks are raw pixel values.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRingProgressBar);

        innerRadius = typedArray.getDimension(2, 50);
        ringRadius = typedArray.getDimension(6, 80);
        progressWidth = typedArray.getDimension(16, 10);

        innerOffset = typedArray.getDimension(5, 0);

        ringWidth = typedArray.getDimension(9, 10);
        progressValue = typedArray.getFloat(17, 0);

        int gradientColor1 = typedArray.getColor(11, Color.WHITE);
        int gradientColor2 = typedArray.getColor(12, Color.WHITE);
        int gradientColor3 = typedArray.getColor(13, Color.WHITE);
        int gradientColor4 = typedArray.getColor(14, Color.WHITE);
        gradientColors = new int[]{gradientColor1, gradientColor2, gradientColor3, gradientColor4};

        roundCap = typedArray.getBoolean(3, false);
        ringColor = typedArray.getColor(7, Color.LTGRAY);
        innerCircleColor = typedArray.getColor(0, Color.WHITE);
        innerCircleShadowColor = typedArray.getColor(1, Color.WHITE);
        backgroundColor = typedArray.getColor(4, Color.WHITE);

        innerTextSize = typedArray.getDimension(19, 16);
        innerTextColor = typedArray.getColor(18, Color.BLACK);

        subTextSize = typedArray.getDimension(21, 12);
        subTextColor = typedArray.getColor(20, Color.GRAY);

        arcOffset = typedArray.getDimension(10, 0);
        textOffset = typedArray.getDimension(8, 0);

        startAngle = typedArray.getFloat(15, -90);
        // Recycling hands the TypedArray back to the system, so it must come after the last read.
        typedArray.recycle();
    }

    private void initPaints() {
        // Paint for the outer ring
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(ringColor);
        arcPaint.setStrokeWidth(ringWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        // Paint for the progress arc
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        // getWidth and getHeight are zero while the constructor runs; onSizeChanged calls
        // initPaints again once the real size is known.
        progressPaint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), gradientColors, null, Shader.TileMode.CLAMP));

        if (roundCap) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            arcPaint.setStrokeJoin(Paint.Join.ROUND);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setStrokeJoin(Paint.Join.ROUND);
        }
        // Paint for the inner circle
        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint.setColor(innerCircleColor);
        // A shadow radius of 20 with no x or y offset spreads the shadow evenly around the inner
        // disc.
        innerCirclePaint.setShadowLayer(20, 0, 0, innerCircleShadowColor);

        // background paint
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);

        // text paint
        innerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerTextPaint.setFakeBoldText(true);
        innerTextPaint.setColor(innerTextColor);
        innerTextPaint.setTextSize(innerTextSize);

        subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTextPaint.setColor(subTextColor);
        subTextPaint.setTextSize(subTextSize);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // All shapes are centered on the view. The background disc drawn next has radius
        // ringRadius + progressWidth / 2 + 2, which reaches 2 px past the outer edge of the
        // progress stroke; with the defaults 80 and 10 that is 87.
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // Draw the background
        canvas.drawCircle(centerX, centerY, ringRadius + progressWidth / 2 + 2, backgroundPaint);

        // Draw the inner circle
        canvas.drawCircle(centerX, centerY, innerRadius, innerCirclePaint);

        // Draw the outer ring
        RectF rect = new RectF(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);

        // The track ring and the progress arc share the same square of side 2 × ringRadius, so
        // both strokes are centered on radius ringRadius.
        Path outerCircle = new Path();
        outerCircle.addArc(rect, startAngle, 360);
        canvas.drawPath(outerCircle, arcPaint);


        // Draw the progress arc
        Path innerCircle = new Path();
        // Progress maps linearly to degrees clockwise from startAngle: 0.25 gives a 90° sweep,
        // which from the default -90 runs from 12 o'clock to 3 o'clock.
        float sweepAngle = progressValue * 360;
        innerCircle.addArc(rect, startAngle, sweepAngle);
        float startX = (float) Math.cos(Math.toRadians(startAngle));
        float startY = (float) Math.sin(Math.toRadians(startAngle));
        float endX = (float) Math.cos(Math.toRadians(startAngle + sweepAngle));
        float endY = (float) Math.sin(Math.toRadians(startAngle + sweepAngle));

        // SweepGradient places colors by angle around the center, measured from 3 o'clock rather
        // than from startAngle. The positions 0, 0.1, 0.55 and 0.8 set where each of the four
        // colors sits. A new shader is built on every pass, so color changes show on the next
        // frame.
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY,
                gradientColors, // 传入之前定义的颜色数组
                new float[]{0f, 0.1f, 0.55f, 0.8f}); // 颜色位置

        progressPaint.setShader(sweepGradient);

        canvas.drawPath(innerCircle, progressPaint);

        // Measure text bounds
        Rect innerTextRect = new Rect();
        // getTextBounds returns the tight pixel box of the glyphs. It is used here to center each
        // line horizontally and to offset the second line.
        innerTextPaint.getTextBounds(innerText, 0, innerText.length(), innerTextRect);

        Rect subTextRect = new Rect();
        subTextPaint.getTextBounds(subText, 0, subText.length(), subTextRect);

        // Calculate positions
        int innerTextHeight = innerTextRect.height();
        int subTextHeight = subTextRect.height();

        // Draw the center text
        int innerTextX = centerX - innerTextRect.width() / 2;
        int innerTextY = (centerY);
        // The baseline sits 4 px above the center, so the main text rests just above the midline.
        canvas.drawText(innerText, innerTextX, innerTextY - 4, innerTextPaint);

        // Draw the subText below innerText
        int subTextX = centerX - subTextRect.width() / 2;
        // The sub text baseline goes one text height plus 4 px below the center, placing its
        // glyphs just under the midline; a 12 px tall box puts the baseline at centerY + 16.
        int subTextY = centerY + subTextHeight + 4;
        canvas.drawText(subText, subTextX, subTextY, subTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Setters store their colors in the fields as well, so rebuilding the paints here keeps
        // those colors.
        initPaints(); // 重新初始化画笔以应用新的尺寸
    }

    // 设置渐变进度条颜色
    public void setGradientProgressColor(int color1, int color2, int color3, int color4) {
        // No paint update is needed, because onDraw builds a fresh SweepGradient from this array
        // on every pass; the four colors line up with its four positions.
        gradientColors = new int[]{color1, color2, color3, color4};
        invalidate();
    }

    // 设置内圆阴影颜色
    public void setInnerCircleShadowColor(int shadowColor) {
        this.innerCircleShadowColor = shadowColor;
        // The field keeps the color so that the paint built by onSizeChanged's initPaints call
        // gets it too.
        if (innerCirclePaint != null) {
            innerCirclePaint.setShadowLayer(20, 0, 0, shadowColor);
        }
        invalidate();
    }

    // 设置内圆文字
    public void setInnerText(String text1, String text2) {
        // Both strings are measured with length in onDraw, so neither may be null.
        this.innerText = text1;
        this.subText = text2;
        invalidate();
    }

    // 设置文字颜色
    public void setInnerTextColor(int color1, int color2) {
        this.innerTextColor = color1;
        this.subTextColor = color2;
        if (innerTextPaint != null) {
            innerTextPaint.setColor(innerTextColor);
        }
        if (subTextPaint != null) {
            subTextPaint.setColor(subTextColor);
        }
        invalidate();
    }

    // 设置进度
    public void setProgress(float progress) {
        // Values outside 0–1 are clamped: 1.5 draws a full ring and -0.2 draws none.
        this.progressValue = progress;
        if (progressValue > 1) {
            this.progressValue = 1;
        } else if (progressValue < 0) {
            this.progressValue = 0;
        }
        invalidate();
    }
}
