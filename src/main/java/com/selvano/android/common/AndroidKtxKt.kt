/*
 * Adds a debounced click listener and a keyboard-hiding helper. Every click shares one global
 * record in ViewClickDelay. A click runs at once if the last recorded click came from another
 * view; a repeat click on the same view runs only after the interval has passed.
 */
package com.selvano.android.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 点击防抖：同一控件在间隔时间内的重复点击被忽略
 */
fun View.setClickDelay(clickAction:() -> Unit) {
    setOnClickListener {
        this.performDelayedClick(clickAction, it)
    }
}

private fun View.performDelayedClick(clickAction:() -> Unit, it: View) {
    // Views are told apart by hashCode. A different view resets the timer and runs its action
    // without waiting.
    if (hashCode() != ViewClickDelay.lastClickedId) {
        ViewClickDelay.lastClickedId = hashCode()
        ViewClickDelay.lastClickTime = System.currentTimeMillis()
        clickAction()
    } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.clickIntervalMillis) {
        ViewClickDelay.lastClickTime = System.currentTimeMillis()
        clickAction()
    }
}

/**
 * Hides the soft keyboard shown for the activity's focused view, if any.
 */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
