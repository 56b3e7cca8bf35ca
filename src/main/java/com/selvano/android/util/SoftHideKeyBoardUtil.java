/*
 * Shrinks an activity's content view while the soft keyboard covers part of the window and
 * restores it afterwards. The constructor takes the first child of the content frame and registers
 * a global-layout listener. The first layout pass records the view's full height, and each later
 * pass compares the bottom of the visible window frame with the last one seen. The listener holds
 * the instance, so the caller keeps no reference.
 */
package com.selvano.android.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 获取activity的decorview（根布局）中的第一个子view的引用
 * 在onGlobalLayout()中根据可视区域重设该子view的高度，软键盘弹出时缩小到可视区域，收起时恢复原高度
 */
public class SoftHideKeyBoardUtil {

    /**
     * decorView（根布局）中的第一个子view
     */
    private View contentView;
    /**
     * True until the first layout pass, which stores contentHeight as the height to restore when
     * the keyboard hides.
     */
    private boolean needsInit = true;
    private int contentHeight;

    private FrameLayout.LayoutParams contentParams;
    /**
     * Starts at 0, so the first layout pass always goes through the resize check.
     */
    private int lastVisibleBottom;
    /**
     * Added to the shrunken height; it stays 0 in this class.
     */
    private int extraOffset = 0;

    /**
     *得到decorView中的第一个子view
     */
    private SoftHideKeyBoardUtil(Activity activity) {
        // The activity must already have its content set, or getChildAt(0) returns null and the
        // next line fails.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // The listener is never removed, so it runs on each layout of the view tree for as long as
        // the view lives.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (needsInit) {
                            contentHeight = contentView.getHeight();
                            needsInit = false;
                        }
                        onLayoutChanged();
                    }
                });
        // The parent is a FrameLayout, so the child's params are FrameLayout.LayoutParams; the
        // listener changes this object in place.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 在这个activity的oncreat方法里执行一次本工具类就可以解决问题
     */
    public static void assistActivity(Activity activity) {
        // Each call registers another listener, so calling it twice on one activity resizes the
        // same view from two instances.
        new SoftHideKeyBoardUtil(activity);
    }

    /**
     * 根据contentView（activity的decorView中的第一个子view）的可视高度来判断是否要重设contentView的高度
     */
    private void onLayoutChanged() {
        int visibleBottom = getVisibleBottom();
        if (visibleBottom != lastVisibleBottom) {
            int rootBottom = contentView.getRootView().getHeight();
            int keyboardHeight = rootBottom - visibleBottom;
            // Example: a root height of 2000 and a visible bottom of 1200 give 800, more than 500,
            // so the height becomes 1200 plus extraOffset. A visible bottom of 1900 gives 100 and
            // restores the recorded height.
            if (keyboardHeight > rootBottom / 4) {
                // 虚拟键盘的高度大于屏幕高度的1/4则把高度设为可视区域的高度
                contentParams.height = rootBottom - keyboardHeight + extraOffset;
            } else {
                // 键盘收起，重置contentView的高度
                contentParams.height = contentHeight;
            }
            // The new height takes effect only after this relayout. Storing lastVisibleBottom
            // keeps the next pass from redoing the work while the frame is unchanged.
            contentView.requestLayout();
            lastVisibleBottom = visibleBottom;
        }
    }

    /**
     * 可视区域的底部位置
     */
    private int getVisibleBottom() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /** Same as assistActivity. */
    public static void install(Activity activity) {
        assistActivity(activity);
    }
}
