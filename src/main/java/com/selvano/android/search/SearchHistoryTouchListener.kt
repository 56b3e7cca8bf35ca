/*
 * Returns false for every touch, which leaves the event to the view's other handlers and
 * listeners.
 */
package com.selvano.android.search

import android.view.MotionEvent
import android.view.View

/**
 * 不拦截触摸事件
 */
internal class SearchHistoryTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        return false
    }
}
