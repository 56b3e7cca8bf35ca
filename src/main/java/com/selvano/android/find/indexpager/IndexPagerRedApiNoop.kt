/*
 * Does nothing when invoked; the notice-icon request uses it as its finish callback.
 */
package com.selvano.android.find.indexpager

object IndexPagerRedApiNoop : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
    }
}
