/*
 * Callback pair for a dialog's positive and negative button clicks.
 */
package com.selvano.android.widget.dialog;

public interface DialogCallback {
    void onPositiveClick();
    void onNegativeClick();
}
