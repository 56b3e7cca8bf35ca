/*
 * Runs submitted tasks one at a time, in order: a task starts only when none is current, and the
 * next one starts only after finishCurrent is called.
 */
package com.selvano.android.util

import java.util.LinkedList

/**
 * @des:队列工具类
 **/
object KtQueueUtils {

    data class Function(val function: () -> Unit)

    private val queue = LinkedList<Function>()
    private var current: (() -> Unit)? = null

    private fun schedule(function: Function?) {
        if (function != null) {
            queue.offer(function)
        } else {
            current = null
        }


        if (current == null && queue.isNotEmpty()) {
            current = queue.poll().function

            // The task runs inside submit or finishCurrent, and a task that never leads to
            // finishCurrent stalls the queue.
            current?.invoke()
        }
    }

    fun submit(function: () -> Unit) {
        schedule(Function(function))
    }

    fun finishCurrent() {
        schedule(null)
    }

}
