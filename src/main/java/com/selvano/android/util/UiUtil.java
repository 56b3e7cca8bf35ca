/*
 * Static view helpers: converting between dp, sp and pixels with the display metrics of the
 * application singleton or a given Context, showing, hiding and toggling the soft keyboard,
 * reading screen size, dimming a window, checking whether an activity roots a running task, and
 * colouring a text prefix. Many public methods only forward to dp2px, hideSoftKeyboard,
 * setWindowAlpha and the like, so changing one of those changes each alias too.
 */
package com.selvano.android.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.selvano.android.MyApplication;

import java.util.List;

public abstract class UiUtil {

    /**
     * Clears no paint flags and adds anti-aliasing and bitmap filtering wherever it is set on a
     * Canvas.
     */
    private static PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // The window token comes from the focused view, so with nothing focused there is nothing
        // to hide; HIDE_NOT_ALWAYS leaves a keyboard shown by a forced request on screen.
        if (activity.getCurrentFocus() == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(
                        activity.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Multiplies by density and adds 0.5 before the int cast to round to the nearest pixel: 10 dp
     * at density 2.75 gives 27.5 + 0.5 = 28. Negative input is truncated toward zero instead, so
     * -10 gives -27.
     */
    public static int dp2px(int dpValue) {
        float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * applyDimension gives the same product, but the cast truncates rather than rounds, so 10 dp
     * at density 2.75 gives 27 here and 28 from dp2px.
     */
    public static int dipToPixels(int dipValue) {
        DisplayMetrics metrics = MyApplication.getInstance().getResources().getDisplayMetrics();
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
        return value;
    }

    public static int dipToPixelsWithContext(Context context, int dipValue) {
        // Same truncating conversion as dipToPixels, but with the metrics of the given context's
        // resources instead of the application's.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
        return value;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }

    /**
     * <p>判断activity是否打开
     *
     * @param context
     * @param activityClass activity对应的class
     * @return
     */
    public static boolean isActivityLaunched(Context context, Class activityClass) {
        // False when no activity resolves for the class. Otherwise scans at most 10 running tasks
        // and matches only each task's base activity, so an activity above another in its task is
        // not found; any exception is logged and counts as not launched.
        boolean isLaunched = false;
        try {
            Intent intent = new Intent(context, activityClass);
            ComponentName component = intent.resolveActivity(context.getPackageManager());
            if (component != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> appList = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo info : appList) {
                    if (info.baseActivity.equals(component)) {
                        isLaunched = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.error("isLaunchedActivity", e.getMessage());
            isLaunched = false;
        }
        return isLaunched;
    }

    public static int px2sp(int pxValue) {
        // Divides by scaledDensity, which includes the user's font scale, and rounds: 42 px at
        // scaledDensity 3.0 gives 14 + 0.5, cast to 14.
        final float fontScale = MyApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param activity
     * @param bgAlpha
     */
    public static void setWindowAlpha(Activity activity, float bgAlpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only an exact 1 clears FLAG_DIM_BEHIND; any other value, even 0.99f, keeps the dim flag
        // on.
        if(bgAlpha == 1){
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The new alpha takes effect through setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 切换键盘
     *
     * @param activity
     */
    public static void toggleSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard when hidden and hides it when shown; HIDE_NOT_ALWAYS keeps a forced
        // keyboard from being hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static int sp2px(int spValue) {
        final float fontScale = MyApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        // Multiplies by scaledDensity and rounds: 14 sp at 2.625 gives 36.75 + 0.5, cast to 37.
        return (int) (spValue * fontScale + 0.5f);
    }

    /** Same as dp2px. */
    public static int dip2px(int dpValue) {
        return dp2px(dpValue);
    }

    /** Same as dp2px. */
    public static int dpToPx(int dpValue) {
        return dp2px(dpValue);
    }

    /** Same as dipToPixelsWithContext. */
    public static int dipToPx(Context context, int dipValue) {
        return dipToPixelsWithContext(context, dipValue);
    }

    /** Same as dp2px: a design size in dp as pixels. */
    public static int scaleSize(int dpValue) {
        return dp2px(dpValue);
    }

    /** Same as dp2px. */
    public static int scalePx(int dpValue) {
        return dp2px(dpValue);
    }

    /** Same as dp2px. */
    public static int toPixelWidth(int dpValue) {
        return dp2px(dpValue);
    }

    /** Same as setWindowAlpha. */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        setWindowAlpha(activity, bgAlpha);
    }

    /** Same as hideSoftKeyboard. */
    public static void hideKeyboard(Activity activity) {
        hideSoftKeyboard(activity);
    }

    /** Same as hideSoftKeyboard. */
    public static void hideSoftInput(Activity activity) {
        hideSoftKeyboard(activity);
    }

    /** Same as toggleSoftKeyboard. */
    public static void toggleSoftInput(Activity activity) {
        toggleSoftKeyboard(activity);
    }

    /**
     * Shows the keyboard for the focused view.
     */
    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // showSoftInput needs a view, so with no focus it falls back to toggleSoftInput with
        // SHOW_IMPLICIT.
        if (focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /** Same as showSoftKeyboard. */
    public static void showSoftInput(Activity activity) {
        showSoftKeyboard(activity);
    }

    /** Same as isActivityLaunched. */
    public static boolean isActivityRunning(Context context, Class activityClass) {
        return isActivityLaunched(context, activityClass);
    }

    /**
     * Shows the prefix in the color before the text, e.g. "接听:" in grey before a phone number.
     */
    public static void setPrefixText(TextView textView, String text, String prefix, String prefixColor) {
        // The colour covers only the prefix (0–3 for a 3-character prefix) and is set before
        // append, so with SPAN_EXCLUSIVE_EXCLUSIVE the appended text stays uncoloured. prefixColor
        // goes through Color.parseColor, so a string such as "#999999" is expected and an
        // unparseable one throws IllegalArgumentException.
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(prefixColor)), 0, prefix.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(text);
        textView.setText(builder);
    }
}
