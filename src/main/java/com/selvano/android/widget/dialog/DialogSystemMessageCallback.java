/*
 * Callback pair that receives a message text on success or on error.
 */
package com.selvano.android.widget.dialog;

public interface DialogSystemMessageCallback {
    void onMessageReceived(String text);
    void onMessageError(String text);
}
