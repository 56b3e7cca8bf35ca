/*
 * Function object with no arguments; invoke calls noOp, whose body is empty.
 */
package com.selvano.android.find.indexpager

// 空方法，占位
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    fun noOp() {}
}
