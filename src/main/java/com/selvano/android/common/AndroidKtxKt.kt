package com.selvano.android.common

import android.view.View

/**
 * 点击防抖：同一控件在间隔时间内的重复点击被忽略
 */
fun View.clickDelay(clickAction:() -> Unit) {
    setOnClickListener {
        this.performDelayedClick(clickAction, it)
    }
}

private fun View.performDelayedClick(clickAction:() -> Unit, it: View) {
    // The debounce state in ViewClickDelay is shared by all views. A click on a different view
    // always runs at once and restarts the interval.
    if (hashCode() != ViewClickDelay.lastClickedId) {
        ViewClickDelay.lastClickedId = hashCode()
        ViewClickDelay.lastClickTime = System.currentTimeMillis()
        clickAction()
    } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.clickIntervalMillis) {
        ViewClickDelay.lastClickTime = System.currentTimeMillis()
        clickAction()
    }
}
