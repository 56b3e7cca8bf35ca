/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.HandlerDelivery (the NoHttp HTTP client is not
 * served): posts work to the main looper.
 */
package com.yanzhenjie.nohttp;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread; NoHttp delivers its listener callbacks through it.
 */
public class HandlerDelivery {

    private static HandlerDelivery sInstance;

    private final Handler mHandler;

    private HandlerDelivery(Handler handler) {
        this.mHandler = handler;
    }

    public static synchronized HandlerDelivery getInstance() {
        if (sInstance == null) {
            sInstance = new HandlerDelivery(new Handler(Looper.getMainLooper()));
        }
        return sInstance;
    }

    /**
     * Posts r to the main thread.
     */
    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    /**
     * Posts r to the main thread to run after delayMillis.
     */
    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }
}
