// Stand-in for AnyLayer (per.goweii.anylayer.AnyLayer): the entry point that creates dialog and
// popup layers shown over the current activity.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/** Creates layers. Without a context, the layer goes over the activity in front. */
public final class AnyLayer {

    private static WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    /** The application whose activities are followed (a new one, as in a new test, is followed anew). */
    private static Application tracked;

    private AnyLayer() {
    }

    /** A dialog layer over the activity in front. */
    public static DialogLayer dialog() {
        return new DialogLayer(currentActivity());
    }

    /** A dialog layer over the activity of context. */
    public static DialogLayer dialog(Context context) {
        Activity activity = findActivity(context);
        return new DialogLayer(activity != null ? activity : currentActivity());
    }

    /** A layer shown just below target, over target's activity. */
    public static DialogLayer popup(View target) {
        Activity activity = findActivity(target.getContext());
        return new DialogLayer(activity != null ? activity : currentActivity(), target);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The activity in front: the last one resumed, or failing that the one the framework knows. */
    static Activity currentActivity() {
        startTracking();
        Activity activity = resumedActivity.get();
        if (activity == null || activity.isFinishing()) {
            activity = runningActivity();
        }
        if (activity == null) {
            throw new IllegalStateException("AnyLayer: no activity to show the layer over");
        }
        return activity;
    }

    /** Follows activities from now on, through the application's lifecycle callbacks. */
    private static synchronized void startTracking() {
        Application application = currentApplication();
        if (application == null || application == tracked) {
            return;
        }
        tracked = application;
        resumedActivity = new WeakReference<>(null);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = new WeakReference<>(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumedActivity.get() == activity) {
                    resumedActivity = new WeakReference<>(null);
                }
            }
        });
    }

    private static Application currentApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The framework's own list of running activities, for those resumed before tracking began. */
    private static Activity runningActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            Activity fallback = null;
            // of several activities not paused, the one whose window was added last is in front
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            List<?> windows = (List<?>) viewsField.get(globalClass.getMethod("getInstance").invoke(null));
            Activity front = null;
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity == null || activity.isFinishing() || activity.getApplication() != currentApplication()) {
                    continue;
                }
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    if (front == null || windows.lastIndexOf(activity.getWindow().getDecorView())
                            > windows.lastIndexOf(front.getWindow().getDecorView())) {
                        front = activity;
                    }
                }
                fallback = activity;
            }
            return front != null ? front : fallback;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
