package com.jc.mycommonbase;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the stack of open activities: each activity adds itself when created and is removed when
 * it finishes. The last one added is the current activity.
 */
public class AppManager {

    /**
     * The app's main screen, started by goMainActivity.
     */
    private static final String MAIN_ACTIVITY = "com.selvano.android.MainActivity";

    private static AppManager sInstance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    /**
     * Puts activity on top of the stack.
     */
    public synchronized void addActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * The activity added last, or null when none is open.
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Removes activity from the stack and finishes it if it is still running.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of class cls.
     */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * The open activity of class cls nearest the top, or null.
     */
    public synchronized Activity getActivityByClass(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) return activity;
        }
        return null;
    }

    /**
     * The class name of the activity at the top of the app's task, or of the current activity
     * when the system does not tell; null when none is known.
     */
    public String getTopActivityClassName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ComponentName top = tasks.get(0).topActivity;
                if (top != null) return top.getClassName();
            }
        }
        Activity current = currentActivity();
        return current == null ? null : current.getClass().getName();
    }

    /**
     * Returns to the main screen: it is brought to the front (or started) and every other open
     * activity is finished.
     */
    public void goMainActivity() {
        Activity current = currentActivity();
        Context context = current != null ? current : CommonEngine.getContext();
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), MAIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (current == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        List<Activity> others;
        synchronized (this) {
            others = new ArrayList<>(activityStack);
        }
        for (Activity activity : others) {
            if (!MAIN_ACTIVITY.equals(activity.getClass().getName())) {
                finishActivity(activity);
            }
        }
    }
}
