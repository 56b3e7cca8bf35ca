/*
 * Keeps a weak reference to the last resumed activity. It is set by lifecycle callbacks that the
 * singleton registers on the application when it is built, and cleared when that same activity is
 * destroyed. getCurrentActivity reads it and falls back to AppManager's stack when it is empty,
 * collected or finishing.
 */
package com.jc.mycommonbase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front: it follows the app's activity lifecycle from its first use on,
 * and until an activity resumes it reports AppManager's current activity.
 */
public class MyAcManager implements Application.ActivityLifecycleCallbacks {

    private static MyAcManager sInstance;

    private WeakReference<Activity> mCurrentActivity;

    private MyAcManager() {
        // CommonEngine.getContext() must already be set before the first getInstance call, or this
        // line throws NullPointerException. Activities resumed before that first call are never
        // seen here.
        Context context = CommonEngine.getContext().getApplicationContext();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public static synchronized MyAcManager getInstance() {
        if (sInstance == null) {
            sInstance = new MyAcManager();
        }
        return sInstance;
    }

    /**
     * The resumed activity, or AppManager's current activity when none has resumed since.
     */
    public Activity getCurrentActivity() {
        Activity activity = mCurrentActivity == null ? null : mCurrentActivity.get();
        if (activity == null || activity.isFinishing()) {
            activity = AppManager.getAppManager().currentActivity();
        }
        return activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one held, because a newer activity may
        // already have resumed before the old one is destroyed.
        if (mCurrentActivity != null && mCurrentActivity.get() == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
