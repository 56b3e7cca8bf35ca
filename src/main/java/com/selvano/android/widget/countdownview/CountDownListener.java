/*
 * Declares an empty listener interface for the countdown view package.
 */
package com.selvano.android.widget.countdownview;

public interface CountDownListener {
}
