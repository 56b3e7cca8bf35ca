package com.jc.mycommonbase.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class UIThreadUtil {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private UIThreadUtil() {
    }

    /**
     * Runs r at once when called on the main thread, otherwise posts it to the main looper.
     */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sHandler.post(r);
        }
    }
}
