/*
 * Decides whether a nested scroll view takes over a touch gesture, based on its direction and a
 * mode sent over EventBus. The view registers for events while it is attached and unregisters when
 * it is detached. An "appbar" event switches the mode. onInterceptTouchEvent compares each event's
 * position with the one before. In mode "1" it lets downward vertical moves pass to children, and
 * in mode "2" upward ones. It takes other vertical moves for itself.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.selvano.android.yunxin.yxactivity.Events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NestScroolViewV extends NestedScrollView {

    private int lastX = 0;
    private int lastY = 0;
    /**
     * Starts as "1", so downward moves pass to children until an "appbar" event changes it.
     */
    private String mode = "1";

    public NestScroolViewV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NestScroolViewV(Context context) {
        this(context, null);
    }

    public NestScroolViewV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        EventBus.getDefault().register(this); //所在类注册事件处理
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events events){
        // Only "appbar" events (ignoring case) change mode. The info is expected to be "1" or "2".
        if (events.getWhat().equalsIgnoreCase("appbar")){
            mode = events.getInfo();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base class still updates its own drag tracking, but its answer is replaced by the
        // one worked out below.
        super.onInterceptTouchEvent(ev);
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // Only moves that are mostly vertical can be intercepted. For example, 5 px across
                // and 20 px down counts as vertical.
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    if (deltaY >= 0 && mode.equals("1")) { // 表示下滑
                        intercept = false;
                    } else if (deltaY <= 0 && mode.equals("2")) {  //表示上滑
                        intercept = false;
                    } else {
                        // For example, in mode "1" a move from y=100 to y=80 gives deltaY = -20,
                        // so the view takes the gesture.
                        intercept = true;
                    }
                } else { // 表示横向滑动
                    intercept = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                intercept = false;
                break;
            default:
                // Actions other than down, move and up, such as cancel or extra pointers, are
                // intercepted.
                intercept = true;
                break;
        }
        // Saved on every event, so each move is measured from the previous event, not from the
        // down position.
        lastX = x;
        lastY = y;
        return intercept;
    }
}
