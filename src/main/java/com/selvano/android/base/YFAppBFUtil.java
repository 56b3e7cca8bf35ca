/*
 * Tells a listener when the app as a whole moves between foreground and background. It counts
 * started activities through lifecycle callbacks registered on the Application. onFront fires when
 * the count goes from 0 to 1, and onBack fires when it returns to 0.
 */
package com.selvano.android.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class YFAppBFUtil {
    private OnAppStatusListener listener;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Only starts and stops change the count. Going from activity A to B starts B before A
        // stops, so the count goes 1, 2, 1 and no callback fires.
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && null != listener) {
                //应用切换到前台
                listener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) { }

        @Override
        public void onActivityPaused(Activity activity) { }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0 && null != listener) {
                //应用切换到后台
                listener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }
    };

    /**
     * 注册监听
     * @param application
     * @param listener
     */
    public void register(Application application, OnAppStatusListener listener) {
        // The listener may be null; the callbacks check it before each call, so counting still
        // runs without one.
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface OnAppStatusListener {
        void onFront();
        void onBack();
    }

}
