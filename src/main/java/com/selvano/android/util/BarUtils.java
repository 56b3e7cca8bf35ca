/*
 * Colors the status bar in three steps: it makes the system bar transparent, lets the layout
 * extend under it, and places a plain View of status-bar height, tagged "TAG_COLOR", in either the
 * decor view or the content view. Later calls find that tagged view and recolor it instead of
 * adding another. The color can be darkened by an alpha amount before it is applied.
 */
package com.selvano.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 状态栏工具类
 */

public class BarUtils {
    private static final BarUtils instance = new BarUtils();

    private BarUtils() {
    }

    /**
     * 跟新状态栏颜色.
     *
     * @param color      状态栏颜色值
     * @param alpha      alpha值
     * @param isDecor    true表示将状态栏 View 添加到 DecorView，否则添加到 content
     * @param activity   Activity
     */
    private static void applyStatusBarColor(Activity activity, int color, int alpha, boolean isDecor) {
        ViewGroup parent;
        if (isDecor) {
            parent = (ViewGroup)activity.getWindow().getDecorView();
        } else {
            parent = (ViewGroup)activity.findViewById(android.R.id.content);
        }

        // findViewWithTag searches parent and all its descendants, so an earlier fake bar anywhere
        // under it is reused.
        View fakeStatusBarView = parent.findViewWithTag("TAG_COLOR");
        if (fakeStatusBarView != null) {
            // hideStatusBarView may have set it to GONE, so it is shown again here.
            if (fakeStatusBarView.getVisibility() == View.GONE) {
                fakeStatusBarView.setVisibility(View.VISIBLE);
            }
            fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
        } else {
            parent.addView(createStatusBarView(parent.getContext(), color, alpha));
        }
    }

    /**
     * 创建一个模拟状态栏的 View
     *
     * @param context 上下文
     * @param color   状态栏颜色值
     * @param alpha   alpha值
     * @return 状态栏 View
     */
    private static View createStatusBarView(Context context, int color, int alpha) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(context);
        // The height comes from the system dimension, so the view is 0 pixels tall when that
        // resource is missing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(context));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        statusBarView.setTag("TAG_COLOR");
        return statusBarView;
    }

    /**
     * 计算按 alpha 值加深后的不透明状态栏颜色
     *
     * @param color 状态栏颜色值
     * @param alpha alpha值
     * @return 计算后的颜色值
     */
    private static int blendColor(int color, int alpha) {
        // Alpha 0 returns color as given, including its own alpha byte. Otherwise each channel is
        // scaled by 1 - alpha/255 and rounded, and the result is made fully opaque.
        if (alpha == 0) {
            return color;
        } else {
            float a = 1 - alpha / 255F;
            int red = color >> 16 & 0xff;
            int green = color >> 8 & 0xff;
            int blue = color & 0xff;
            // Example: red 200, green 100 and blue 50 with alpha 51 give a factor of 0.8, so the
            // channels become 160, 80 and 40, which is 0xFFA05028. Alpha 255 gives opaque black.
            red = (int) (red * a + 0.5);
            green = (int) (green * a + 0.5);
            blue = (int) (blue * a + 0.5);
            return 0xff << 24 | red << 16 | green << 8 | blue;
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private static void hideStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
        // Searching from the decor view also reaches a view placed under the content view, since
        // the content view sits inside the decor view.
        View fakeStatusBarView = decorView.findViewWithTag("TAG_COLOR");
        if (fakeStatusBarView == null) {
            return;
        }
        fakeStatusBarView.setVisibility(View.GONE);
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity activity
     * @param color    状态栏颜色值
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Alpha 0 keeps the color unchanged, and the fake bar goes under the content view.
        setStatusBarColorAlpha(activity, color, 0, false);
    }

    /**
     * 设置状态栏颜色和透明度
     *
     * @param activity activity
     * @param color    状态栏颜色值
     * @param alpha    alpha值
     * @param isDecor  true表示将状态栏 View 添加到 DecorView，否则添加到 content
     */
    public static void setStatusBarColorAlpha(Activity activity, int color, int alpha, boolean isDecor) {
        // First hides any existing fake bar, then makes the window bar transparent.
        // applyStatusBarColor then shows and recolors the view it finds under the chosen parent,
        // or adds a new one.
        hideStatusBarView(activity);
        setTransparentStatusBar(activity);
        applyStatusBarColor(activity, color, alpha, isDecor);
    }

    /**
     * 设置状态栏为透明
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The flag lets setStatusBarColor take effect. LAYOUT_FULLSCREEN with LAYOUT_STABLE lets
        // the content draw behind the status bar, so the fake view shows through the transparent
        // bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

}
