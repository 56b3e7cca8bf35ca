/*
 * Reports the field's text to a registered listener whenever the field loses focus, treating focus
 * loss as the end of input.
 */
package com.selvano.android.widget.textview;

import android.content.Context;
import android.graphics.Rect;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only losing focus fires the callback, after the superclass has handled the change. With
        // no listener set, nothing happens.
        if (!focused && listener != null){
            //失去焦点
            listener.onInputComplete(getText().toString());
        }
    }

    private OnInputCompleteListener listener ;

    /**
     * Setting a listener replaces any earlier one, and passing null turns the callback off.
     */
    public void setOnImputCompleteListener(OnInputCompleteListener listener){
        this.listener = listener;
    }
    public interface OnInputCompleteListener {
        void onInputComplete(String str);
    }
}
