package com.selvano.android.common

/**
 * onResult ignores its block whatever the condition holds.
 */
class NotDoElse(private val condition: Boolean) : Else {
    // The else block is never run.
    override fun onResult(elseBlock: (Boolean) -> Unit) {
    }
}
