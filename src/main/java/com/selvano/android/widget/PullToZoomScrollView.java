/*
 * Scrolls content while the first child of its LinearLayout child acts as a header, sized once to
 * about 30% of the screen height. Near the top, scrolling shifts the header by half the scroll
 * distance. Dragging down while already at the top sets zooming, pins the scroll at 0 and grows
 * the header by a quarter of the drag through setT. On release, an ObjectAnimator drives setT back
 * to 0. scrollY from onScrollChanged decides whether a touch may start zooming, and zooming in
 * turn makes onScrollChanged hold the scroll at 0.
 */
package com.selvano.android.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.android.baselib.util.LogUtil;

public class PullToZoomScrollView extends NestedScrollView {

    private LinearLayout contentLayout;
    private int screenHeight;
    /**
     * Resting header height; setT makes it zoomHeight - t for t <= 0.
     */
    private int zoomHeight;
    /**
     * True during a downward drag started at the top; while set, onScrollChanged keeps forcing the
     * scroll back to 0.
     */
    private boolean zooming;
    /**
     * True from the first MOVE at the top until UP or CANCEL, so downY is captured only once per
     * gesture.
     */
    private boolean dragging;
    private ObjectAnimator zoomAnimator;
    private ViewGroup zoomView;
    private boolean initialized;

    private int scrollY = 0;// scrollView Y轴滚动的位置
    private float downY = 0;// 下拉放大效果的手指按下Y轴坐标
    private float dragDistance = 0;// 下拉放大效果滑动的距离

    /**
     * Its queued messages are cleared in onDetachedFromWindow, so none stay pending after detach.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public PullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns off the overscroll edge effect.
        setOverScrollMode(OVER_SCROLL_NEVER);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // 首先保存屏幕的高度，后面用于做放大比例的计算。
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        // A 2000 px tall screen gives (int)599.6 = 599 px.
        zoomHeight = (int) (screenHeight*0.2998);
    }

    private void resetZoom() {
        // A release during a running animation is skipped, so the running one is not restarted.
        if (zoomAnimator != null && zoomAnimator.isRunning()) {
            return;
        }
        // The cast binds before the minus and the division: a dragDistance of 203.7 becomes 203,
        // and -203/4 = -50, truncated toward zero.
        int init = -(int)dragDistance/4;
        // ObjectAnimator finds setT(int) for the property "t", so going from -50 to 0 shrinks the
        // header from zoomHeight+50 back to zoomHeight over 150 ms.
        zoomAnimator = ObjectAnimator.ofInt(this, "t", init, 0);
        zoomAnimator.setDuration(150);
        zoomAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once and assumes child 0 is a LinearLayout whose child 0 is a ViewGroup; any other
        // structure throws ClassCastException.
        if (!initialized) {
            // 获取整体布局对象
            contentLayout = (LinearLayout) getChildAt(0);
            // 获取布局里面的第一个子布局，也就是头布局
            zoomView = (ViewGroup) contentLayout.getChildAt(0);
            // 设置放大布局的高度。
            ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
            lp.height = zoomHeight;
            initialized = true;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY = t;
        // Parallax: with t = 101, the header moves by 50 because of integer division. This applies
        // only within the header's height and not while zooming.
        if (t <= zoomHeight && t >= 0) {
            if (!zooming) {
                zoomView.setTranslationY(t / 2);
            }
        }

        // Holds the content at the top while the header is growing.
        if(zooming) {
            scrollTo(0, 0);
        }

        //判断是否到达底部
        if (t == getChildAt(0).getMeasuredHeight()-getMeasuredHeight()) {
            LogUtil.debug("ST--->滑动到底部","成功");
            // Clearing first leaves at most one pending message, sent 200 ms after the latest
            // bottom hit.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1,200);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:


                // scrollY comes from onScrollChanged, so zooming can only begin once the content
                // is scrolled to the top.
                if (scrollY <= 0) {
                    if (!dragging) {
                        // Captured on the first MOVE at the top rather than on ACTION_DOWN, so the
                        // distance counts from where the top was reached.
                        downY = ev.getY();
                        dragging = true;
                    }
                    // Moving the finger upward gives a value of 0 or less, which skips the zoom
                    // step.
                    dragDistance = ev.getY() - downY;

                    // 计算放大比例
                    if (dragDistance > 0) {
                        // 设置标志位
                        zooming = true;
                        // 放大因子
                        int t = -(int) dragDistance / 4;
                        // 手动触发放大效果
                        setT(t);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // The reset animation starts from the dragDistance of the last MOVE.
                if (zooming) {
                    // 手指抬起进行复位
                    resetZoom();
                    zooming = false;
                }
                // 重置拖动标志，等待下一轮的滑动。
                dragging = false;
                break;
        }

        // Every event still reaches NestedScrollView, so normal scrolling and flinging keep
        // working.
        return super.onTouchEvent(ev);
    }
    /**
     * Called by the drag handler and by the reset animator. Positive t changes nothing; t = -30
     * makes the header zoomHeight+30 tall. scrollTo(0, 0) keeps the content at the top first.
     */
    public void setT(int t) {
        scrollTo(0, 0);
        if (t <= 0) {
            ViewGroup.LayoutParams layoutParams = zoomView.getLayoutParams();
            layoutParams.height = zoomHeight - t;
            zoomView.requestLayout();
        }
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
    }

    public interface OnScrollStatusListener {
    }

}
