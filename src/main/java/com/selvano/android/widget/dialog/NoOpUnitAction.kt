/*
 * Private singleton zero-argument function that does nothing and returns Unit.
 */
package com.selvano.android.widget.dialog

private object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
