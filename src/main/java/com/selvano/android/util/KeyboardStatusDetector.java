/*
 * Detects whether the soft keyboard is showing by comparing a view's root height with the window's
 * visible frame on each global layout pass. It tells the listener only when that state flips.
 * observeLayout and setVisibilityListener both return this, so they can be chained in either
 * order, because the listener is read at each layout pass.
 */
package com.selvano.android.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardStatusDetector {


    /**
     * Last reported state. It starts false, so a first layout with the keyboard already up reports
     * true once.
     */
    boolean keyboardVisible = false;
    private KeyboardVisibilityListener listener;

    public KeyboardStatusDetector observeLayout(final View view){
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                view.getWindowVisibleDisplayFrame(r);

                // Pixels hidden from the visible frame: a root 1920 tall with a visible frame from
                // 0 to 1200 gives 720. That is above the 100-pixel threshold, so the keyboard
                // counts as shown.
                int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    if (keyboardVisible == false){
                        keyboardVisible = true;

                        if (listener != null) {
                            listener.onKeyboardVisibilityChanged(true);
                        }
                    }

                }else {
                    if (keyboardVisible == true){
                        keyboardVisible = false;
                        if (listener != null){
                            listener.onKeyboardVisibilityChanged(false);
                        }
                    }
                }
            }
        });

        return this;
    }

    public KeyboardStatusDetector setVisibilityListener(KeyboardVisibilityListener listener){
        this.listener = listener;
        return this;
    }
    public interface KeyboardVisibilityListener{
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }
}
