/*
 * Draws a horizontal bar as two rounded rectangles: a full-size background and a progress overlay
 * whose width is a 0–1 fraction of the view width. Each layer is either a solid color or a
 * two-color linear gradient, chosen by flags read from styled attributes. initPaints turns the
 * current fields into paints. It runs again on size change and from every color setter, because
 * the gradient shaders depend on the measured size.
 */
package com.selvano.android.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.android.baselib.util.LogUtil;
import com.selvano.android.R;

/**
 * 自定义ProgressBar
 */
public class LinearColorProgressBar extends View {
    private int backgroundColor = 0xffcccccc; // 初始背景色为灰色
    private int progressColor = 0xff00ff00; // 默认进度条颜色为绿色
    private float cornerRadius = 0; // 转角圆角半径
    private Paint backgroundPaint;
    private Paint progressPaint;
    /**
     * Fraction of the width to fill, clamped to 0–1 by setProgress.
     */
    private float progressValue = 0;
    private boolean gradientBackground = false;
    private boolean gradientProgress = false;
    private int[] backgroundGradientColors;
    private int[] progressGradientColors;

    public LinearColorProgressBar(Context context) {
        this(context, null);
    }

    /**
     * 读取属性
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        // The indices pick entries of the LinearColorProgressBar styleable array. The gradient
        // endpoints fall back to the solid colors read just above, so a gradient with no endpoint
        // colors set looks solid.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LinearColorProgressBar);
        backgroundColor = typedArray.getColor(6, 0xffcccccc);
        progressColor = typedArray.getColor(7, 0xff00ff00);
        cornerRadius = typedArray.getDimension(2, 0); // 默认圆角半径为0
        progressValue = typedArray.getFloat(5, 0);
        gradientBackground = typedArray.getBoolean(3, false);
        gradientProgress = typedArray.getBoolean(4, false);

        int bgColor1 = typedArray.getColor(0, backgroundColor);
        int bgColor2 = typedArray.getColor(1, backgroundColor);
        backgroundGradientColors = new int[]{bgColor1, bgColor2};

        int progColor1 = typedArray.getColor(8, progressColor);
        int progColor2 = typedArray.getColor(9, progressColor);
        progressGradientColors = new int[]{progColor1, progColor2};

        typedArray.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The background gradient runs top to bottom over the measured height; the progress
        // gradient below runs left to right over the measured width.
        if (gradientBackground) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            backgroundPaint.setShader(new LinearGradient(0, 0, 0, height, backgroundGradientColors, null, Shader.TileMode.CLAMP));
            LogUtil.debug("CustomProgressBar", "Background Shader set: " + width);
        } else {
            backgroundPaint.setColor(backgroundColor);
        }

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Measured sizes are zero when this is called from the constructor; onSizeChanged calls it
        // again with the laid-out size.
        if (gradientProgress) {
            int width = getMeasuredWidth();
            progressPaint.setShader(new LinearGradient(0, 0, getMeasuredWidth(), 0, progressGradientColors, null, Shader.TileMode.CLAMP));
            LogUtil.debug("CustomProgressBar", "progress Shader set: " + width);
        } else {
            progressPaint.setColor(progressColor);
        }
    }


    public LinearColorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearColorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角进度条
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, backgroundPaint);

        // 根据进度绘制进度条
        float right = getWidth() * progressValue;
        // The overlay shares the left edge and the corner radius; width 200 with progress 0.3
        // gives a fill 60 px wide.
        canvas.drawRoundRect(0, 0, right, getHeight(), cornerRadius, cornerRadius, progressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initPaints(); // 重新初始化画笔以应用新的尺寸
    }

    // 设置进度条颜色
    public void setProgressBarColor(int color) {
        // The paints must be rebuilt because initPaints is where the solid color is applied; while
        // the gradient progress is on, the new color shows only after the gradient is turned off.
        this.progressColor = color;
        initPaints();
        invalidate();
    }

    // 设置进度背景色
    public void setProgressBackgroundColor(int color) {
        this.backgroundColor = color;
        initPaints();
        invalidate();
    }

    // 设置转角圆角半径
    public void setCornerRadius(float radius) {
        // onDraw reads the radius directly, so a redraw is enough.
        this.cornerRadius = radius;
        invalidate();
    }

    // 设置线性渐变背景色
    public void setGradientBackground(boolean isGradient, int color1, int color2) {
        // Passing false switches to the solid color but still replaces the stored gradient colors.
        this.gradientBackground = isGradient;
        this.backgroundGradientColors = new int[]{color1, color2};
        initPaints();
        invalidate();
    }

    // 设置线性渐变进度条颜色
    public void setGradientProgress(boolean isGradient, int color1, int color2) {
        this.gradientProgress = isGradient;
        this.progressGradientColors = new int[]{color1, color2};
        initPaints();
        invalidate();
    }

    public void setProgress(float progress) {
        this.progressValue = progress;
        // Clamped to 0–1: 1.4 fills the bar and -0.1 leaves it empty.
        if (progressValue > 1) {
            this.progressValue = 1;
        } else if (progressValue < 0) {
            this.progressValue = 0;
        }
        invalidate();
    }
}
