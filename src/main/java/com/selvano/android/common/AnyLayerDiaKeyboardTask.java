/*
 * A TimerTask that, when its Timer fires, asks the input method to show the soft keyboard for one
 * EditText; it runs on the Timer's own thread.
 */
package com.selvano.android.common;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class AnyLayerDiaKeyboardTask extends TimerTask {
    AnyLayerDiaKeyboardTask(AnyLayerDia This, EditText editText) {
        outer = This;
        this.editText = editText;
    }

    final AnyLayerDia outer;
    final EditText editText;

    @Override
    public void run() {
        InputMethodManager inputManager =
                (InputMethodManager) editText.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with neither SHOW_IMPLICIT nor SHOW_FORCED.
        inputManager.showSoftInput(editText, 0);
    }
}
