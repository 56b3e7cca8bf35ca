/*
 * Slides the child view vertically according to where a SmartRefreshLayout sibling sits, pushing
 * it upward in proportion to how far that layout lies below the child.
 */
package com.selvano.android.find.indexpager.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Measured on the first change that gives a non-zero value; while it is still 0, changes are
     * reported as not handled and the measurement is retried.
     */
    private float scrollRange;

    public SampleTitleBehavior() {
        super();
    }

    public SampleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof SmartRefreshLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (scrollRange == 0) {
            scrollRange = dependency.getY() - child.getHeight();
        }
        if (scrollRange == 0) {
            return false;
        }
        //child 的位移随 dependency 相对初始位置的移动比例变化
        float shouldMove = dependency.getY() - child.getHeight();
        if (shouldMove < 0) {
            shouldMove = 0;
        }
        // Example: a first Y of 300 and child height 100 give a range of 200; at Y 200, percent is
        // 0.5 and the translation is -50; at Y 100 or less it is 0. Below the first position,
        // percent exceeds 1.
        float percent = shouldMove / scrollRange;
        child.setTranslationY(-percent * child.getHeight());
        return true;
    }
}
