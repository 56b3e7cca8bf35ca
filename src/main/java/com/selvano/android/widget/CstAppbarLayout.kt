/*
 * Provides an AppBarLayout whose default coordinator behavior stops a still-running fling scroller
 * when it sees one particular cancel event. Each call to getBehavior builds a fresh behavior
 * object. Its touch interception first runs the stock logic and then, only for the matching
 * cancel, reaches the scroller by reflection.
 */
package com.selvano.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CstAppbarLayout : AppBarLayout {
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return object : BaseBehavior<AppBarLayout>() {
            override fun onInterceptTouchEvent(
                parent: CoordinatorLayout,
                child: AppBarLayout,
                ev: MotionEvent
            ): Boolean {
                // The stock interception runs first and its result is returned unchanged, so the
                // extra step never alters whether the touch is intercepted.
                val result = super.onInterceptTouchEvent(parent, child, ev)

                /*
                 * On an ACTION_CANCEL at (0, 0) without meta state, the scroller kept
                 * in a private field of the behavior's grandparent class is stopped
                 * if it is still running.
                 */
                if (ev.action == MotionEvent.ACTION_CANCEL && ev.x == 0f && ev.y == 0f && ev.metaState == 0) {
                    // The lookup walks two levels above this anonymous class. If the field is
                    // absent, getDeclaredField throws NoSuchFieldException rather than returning
                    // null. A null value or one that is not an OverScroller leaves nothing to
                    // stop.
                    val scroller: OverScroller? =
                        this.javaClass.superclass?.superclass?.getDeclaredField("scroller")
                            ?.let {
                                it.isAccessible = true
                                it.get(this)
                            } as? OverScroller
                    scroller?.run {
                        if (!isFinished) {
                            abortAnimation()
                        }
                    }
                }
                return result
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
