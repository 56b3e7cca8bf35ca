/*
 * EditText that offers key events to one optional listener before the input method handles them;
 * it behaves like YFEditText, but its nested KeyImeChange is a distinct type, so listeners written
 * for one class don't fit the other.
 */
package com.selvano.android.common;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 重写EditText，可在输入法处理前监听按键
 */

public class YFEditTextListener extends AppCompatEditText {

    public interface KeyImeChange {
        public boolean onKeyImeEvent(int keyCode, KeyEvent event);
    }

    private KeyImeChange keyImeChange;


    public YFEditTextListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChange = listener;
    }

    /**
     * 输入法处理前把按键交给监听器
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Without a listener, returning false lets the key go on to the input method.
        if (keyImeChange != null) {
            return keyImeChange.onKeyImeEvent(keyCode, event);
        }
        return false;
    }
}
