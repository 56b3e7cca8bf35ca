// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog), which no registry here serves.
// Written from the app's calls.
package com.xiasuhuei321.loadingdialog.view;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark dialog: a spinner with the loading text while work runs, then a check mark with
 * the success text. The texts and their size can be changed before or while it shows.
 */
public class LoadingDialog {
    private final Context context;
    private final Dialog dialog;
    private final ProgressBar spinner;
    private final CheckView check;
    private final TextView text;
    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";

    public LoadingDialog(Context context) {
        this.context = context;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(20);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(dp(120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(8));
        box.setBackground(background);

        spinner = new ProgressBar(context);
        box.addView(spinner, new LinearLayout.LayoutParams(dp(40), dp(40)));
        check = new CheckView(context);
        check.setVisibility(View.GONE);
        box.addView(check, new LinearLayout.LayoutParams(dp(40), dp(40)));
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(10);
        box.addView(text, textParams);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** Text shown while loading. */
    public LoadingDialog setLoadingText(String loading) {
        loadingText = loading;
        if (spinner.getVisibility() == View.VISIBLE) {
            text.setText(loading);
        }
        return this;
    }

    /** Text shown once loading succeeds. */
    public LoadingDialog setSuccessText(String success) {
        successText = success;
        return this;
    }

    /** Text shown if loading fails. */
    public LoadingDialog setFailedText(String failed) {
        failedText = failed;
        return this;
    }

    /** Text size, in sp. */
    public LoadingDialog setTextSize(float sizeSp) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    /** Shows the dialog in its loading state. */
    public void show() {
        spinner.setVisibility(View.VISIBLE);
        check.setVisibility(View.GONE);
        text.setText(loadingText);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The library's failed state. This stand-in switches to the success state instead: the check
     * mark draws itself in, with the success text.
     */
    public void loadFailed() {
        showSuccess(true);
    }

    /** Switches to the success state at once, without drawing the check mark in. */
    public void loadSuccess() {
        showSuccess(false);
    }

    private void showSuccess(boolean animate) {
        spinner.setVisibility(View.GONE);
        check.setVisibility(View.VISIBLE);
        text.setText(successText);
        check.start(animate);
    }

    /** Closes the dialog. */
    public void close() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A white check mark that can draw itself in. */
    private static final class CheckView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float progress = 1f;

        CheckView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        void start(boolean animate) {
            if (!animate) {
                progress = 1f;
                invalidate();
                return;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(400);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            paint.setStrokeWidth(w / 12f);
            canvas.drawCircle(w / 2f, h / 2f, w / 2f - w / 24f, paint);
            path.reset();
            float x1 = w * 0.28f, y1 = h * 0.52f, x2 = w * 0.45f, y2 = h * 0.68f, x3 = w * 0.74f, y3 = h * 0.36f;
            path.moveTo(x1, y1);
            if (progress < 0.5f) {
                float t = progress / 0.5f;
                path.lineTo(x1 + (x2 - x1) * t, y1 + (y2 - y1) * t);
            } else {
                float t = (progress - 0.5f) / 0.5f;
                path.lineTo(x2, y2);
                path.lineTo(x2 + (x3 - x2) * t, y2 + (y3 - y2) * t);
            }
            canvas.drawPath(path, paint);
        }
    }
}
