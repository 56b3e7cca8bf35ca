// Stand-in for CustomKeyboard (com.chhd.customkeyboard), which no registry here serves. The app
// calls it only under the shrunk names a and j.
package com.chhd.customkeyboard;

import com.chhd.customkeyboard.builder.InsertBuilder;

/**
 * Entry point of the number keyboard: a() gives a keyboard, j(listener) a builder that binds it
 * to EditTexts.
 */
public class CustomKeyboard {

    private CustomKeyboard() {
    }

    /** A new keyboard. */
    public static CustomKeyboard a() {
        return new CustomKeyboard();
    }

    /** A builder whose OK key tells this listener. */
    public InsertBuilder j(InsertBuilder.OnKeyClickListener listener) {
        return new InsertBuilder(listener);
    }
}
