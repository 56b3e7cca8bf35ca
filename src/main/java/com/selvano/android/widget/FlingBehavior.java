/*
 * Makes an AppBarLayout react five times as strongly to nested scrolls and flings from its
 * scrolling sibling, while reporting scroll consumption back at the original scale.
 */
package com.selvano.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {


    private boolean scrollingDown;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof NestedScrollView) {
            final NestedScrollView scrollView = (NestedScrollView) target;
            final int vScrollOffset = scrollView.computeVerticalScrollOffset();

            // On a NestedScrollView, an upward fling (negative velocityY) more than 1000px below
            // its top counts as consumed and any other as not, replacing the incoming flag; other
            // targets keep the flag they came with.
            if (velocityY < 0 && vScrollOffset > (1000)) {
                consumed = true;
            } else {
                consumed = false;
            }
        }

        // this is the key moment to increase the "weight" of the fling
        return super.onNestedFling(coordinatorLayout, child, target, velocityX * 5f, velocityY * 5f, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        // this is the key moment to increase the "weight" of the scroll
        super.onNestedPreScroll(coordinatorLayout, child, target, dx * 5, dy * 5, consumed);
        // super worked in fivefold units, so this converts back: dy=10 goes in as 50, and if the
        // bar takes all 50 the child is told 10 was used. Remainders drop, so 12 becomes 2.
        consumed[0] /= 5;
        consumed[1] /= 5;
        scrollingDown = dy > 0;
    }


}
