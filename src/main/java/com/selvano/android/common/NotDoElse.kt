package com.selvano.android.common

/**
 * onResult ignores its block whatever the condition holds.
 */
class NotDoElse<E>(private val condition: Boolean) : Else<E?> {
    // The else block is never run.
    override fun onResult(elseBlock: (E?) -> Unit) {
    }
}
