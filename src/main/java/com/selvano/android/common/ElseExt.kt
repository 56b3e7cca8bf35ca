package com.selvano.android.common

/**
 * Runs the block when this is true. The Else returned runs its otherwise/onResult block only when
 * this was false.
 */
fun Boolean.doOrElse(block: () -> Unit): Else {
    return if (this) {
        block()
        NotDoElse(this)
    } else {
        DoElse(this)
    }
}

/**
 * Same as doOrElse.
 */
fun Boolean.yes(block: () -> Unit): Else = doOrElse(block)
