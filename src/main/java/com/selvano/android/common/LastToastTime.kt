package com.selvano.android.common

/** lastToastTime, for callers that read it as a function. */
fun getLastToastTime(): Long = lastToastTime

/** Sets lastToastTime, for callers that write it as a function. */
fun setLastToastTime(time: Long) {
    lastToastTime = time
}

/** lastToastTime, for callers that read it as lastToastTime(). */
fun lastToastTime(): Long = lastToastTime
