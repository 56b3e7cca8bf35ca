/*
 * A single-method callback, onShare(), with no arguments and no result.
 */
package com.selvano.android.widget.dialog.impl;

public interface ShareDialogImpl {
    public void onShare();
}
