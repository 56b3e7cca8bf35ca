// Stand-in for CustomKeyboard (com.chhd.customkeyboard), which no registry here serves.
package com.chhd.customkeyboard;

import com.chhd.customkeyboard.builder.InsertBuilder;

/**
 * Entry point of the number keyboard: newInstance() gives a keyboard, insert(listener) a builder
 * that binds it to EditTexts.
 */
public class CustomKeyboard {

    private CustomKeyboard() {
    }

    /** A new keyboard. */
    public static CustomKeyboard newInstance() {
        return new CustomKeyboard();
    }

    /** A builder whose OK key tells this listener. */
    public InsertBuilder insert(InsertBuilder.OnKeyClickListener listener) {
        return new InsertBuilder(listener);
    }
}
