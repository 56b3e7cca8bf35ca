/*
 * Detects the soft keyboard from changes in the visible window frame height, checked on every
 * global layout of the activity's decor view. The first layout only records a baseline. A shrink
 * of more than 200 px reports shown, and a growth of more than 200 px reports hidden, each passing
 * the change and moving the baseline. Smaller changes are ignored and keep the old baseline, so
 * they add up.
 */
package com.selvano.android.mytreewarehouse.map;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class YFKeyboardListener {

    private View decorView;
    /**
     * Zero means no baseline has been recorded yet.
     */
    int  lastHeight;

    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);  //键盘弹出的回调

        void onKeyboardHidden(int height); //键盘隐藏的回调
    }

    public YFKeyboardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);  //重点&&关键代码
                int displayHeight = rect.height();             //重点&&关键代码   计算能用的高度
                if (lastHeight == 0) {
                    lastHeight = displayHeight;
                    return;
                }
                if (lastHeight == displayHeight) {
                    return;
                }
                // From a 2000 px baseline, 1900 is ignored. Then 1750 differs from the baseline by
                // 250, so shown(250) fires and 1750 becomes the new baseline.
                if (lastHeight - displayHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - displayHeight);
                    }
                    lastHeight = displayHeight;
                    return;
                }
                if (displayHeight - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(displayHeight - lastHeight);
                    }
                    lastHeight = displayHeight;
                    return;
                }
            }
        });
    }

    private void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The helper is not returned, so callers cannot remove its layout listener later.
     */
    public static void register(Activity act, OnSoftKeyBoardChangeListener listener) {
        YFKeyboardListener helper = new YFKeyboardListener(act);
        helper.setListener(listener);
    }
}
