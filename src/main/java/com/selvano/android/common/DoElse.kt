/*
 * Passes the stored condition to the block given to onResult.
 */
package com.selvano.android.common

class DoElse(private val condition: Boolean): Else {
    override fun onResult(elseBlock: (Boolean) -> Unit) {
        elseBlock(condition)
    }
}
