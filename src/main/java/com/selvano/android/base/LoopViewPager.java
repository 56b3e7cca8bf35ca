/*
 * A ViewPager for looping banners. Selecting a page shifts it far into the adapter so the user can
 * swipe both ways. Touches pause and resume an auto-scroll driven by a Handler supplied through
 * setInfinateAdapter. dispatchTouchEvent removes that handler's what-0 message while a finger is
 * down and reposts it flipDuration milliseconds after release. onInterceptTouchEvent decides
 * whether swipes reach ViewPager, and until a handler is supplied both touch methods return true
 * without passing events on.
 */
package com.selvano.android.base;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {

    private Handler autoScrollHandler;
    /**
     * Delay in milliseconds before the what-0 message is reposted after a touch ends.
     */
    private int flipDuration = 3000;
    /**
     * When false, the pager stops intercepting swipes, and on release it takes the gesture only if
     * it moved past the tap threshold.
     */
    private boolean canFlip = true;


    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Re-selects page 0 so a new adapter starts at the loop offset rather than at its first
        // slot.
        setCurrentItem(0);
    }

    /**
     * Stores the auto-scroll handler and delay, then installs the adapter, which also jumps to the
     * loop offset.
     */
    public void setInfinateAdapter(Context context, Handler autoScrollHandler,
                                   PagerAdapter adapter, int flipDuration) {
        this.autoScrollHandler = autoScrollHandler;
        this.flipDuration = flipDuration;
        setAdapter(adapter);
    }

    @Override
    public void setCurrentItem(int item) {
        if (getAdapter().getCount() <= 0) {
            return;
        }
        // Example: a BaseLoopViewPagerAdapter with real count 5 gives offset 10000, and item 7
        // with getCount() 20 selects 10000 + 7 = 10007.
        super.setCurrentItem(getOffsetAmount() + (item % getAdapter().getCount()));
    }

    /**
     * Other adapters get no offset, so items map straight to adapter positions.
     */
    private int getOffsetAmount() {
        if (getAdapter() instanceof BaseLoopViewPagerAdapter) {
            return ((BaseLoopViewPagerAdapter) getAdapter()).getRealCount() * 2000;
        } else {
            return 0;
        }
    }

    PointF touchDownPoint = new PointF();
    PointF touchPoint = new PointF();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (autoScrollHandler == null) {
            return true;
        }
        // touchPoint follows every event, so on ACTION_UP it holds the release point while
        // touchDownPoint keeps the press point.
        touchPoint.x = ev.getX();
        touchPoint.y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownPoint.x = ev.getX();
            touchDownPoint.y = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // On release with swiping disabled, a move of 10 px or more on either axis is
            // intercepted and a tap passes through to the child.
            if (canFlip) {
                return super.onInterceptTouchEvent(ev);
            }
            return !isTap(touchPoint.x, touchPoint.y, touchDownPoint.x, touchDownPoint.y);
        }
        // ACTION_DOWN, ACTION_MOVE and any other action end up here.
        if (canFlip) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (autoScrollHandler == null) {
            return true;
        }
        // Pressing or dragging cancels the pending auto-flip and asks the parent not to steal the
        // gesture.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            autoScrollHandler.removeMessages(0);
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP) {
            autoScrollHandler.sendEmptyMessageDelayed(0, flipDuration);
            this.getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            // Other actions, such as cancel, also restart the timer and release the parent, so an
            // aborted gesture does not leave auto-scroll stopped.
            getParent().requestDisallowInterceptTouchEvent(false);
            autoScrollHandler.sendEmptyMessageDelayed(0, flipDuration);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTap(float x1, float y1, float x2, float y2) {
        float diffX = Math.abs(x1 - x2);
        float diffY = Math.abs(y1 - y2);
        // Example: moving 6 px across and 8 px down is a tap, but moving 12 px across is not.
        if (diffX < 10 && diffY < 10) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        super.setOffscreenPageLimit(limit);
    }

    public void setCanFlip(boolean canFlip) {
        this.canFlip = canFlip;
    }

    public int getFlipDuration() {
        return flipDuration;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }
}
