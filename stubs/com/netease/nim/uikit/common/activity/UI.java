// Stand-in for NIM UIKit's UI (com.netease.nim.uikit.common.activity), NetEase's chat UI library that
// was never published: the activity base of the kit's screens.
package com.netease.nim.uikit.common.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base with a typed view look-up and a main-thread handler.
 */
public abstract class UI extends AppCompatActivity {

    private Handler handler;

    /** A handler on the main thread, made on first use. */
    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
