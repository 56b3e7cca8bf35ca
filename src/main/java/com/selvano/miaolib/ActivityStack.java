/*
 * Static registry of activities, keyed by simple class name and held through weak references, so
 * the registry does not keep them alive. Only one activity per simple name is stored: adding
 * another instance, even of a same-named class from another package, replaces the entry. The map
 * is access-ordered, so add and the name or class lookups move an entry to the end.
 * getShowingActivity returns that last entry.
 */
package com.selvano.miaolib;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class ActivityStack {

	/**
	 * The third constructor argument, true, selects access order, and the initial capacity is 0.
	 * containsKey does not reorder entries, but get does.
	 */
	private static LinkedHashMap<String, WeakReference<Activity>> activityCollection = new LinkedHashMap<String, WeakReference<Activity>>(
			0, 0.75f, true);

	public static void add(Activity activity) {
		String key = activity.getClass().getSimpleName();
		activityCollection.put(key, new WeakReference<>(activity));
	}

	@SuppressWarnings("unchecked")
	public static Activity getActivityByName(String activityName) {
		if (!activityCollection.containsKey(activityName)) {
			return null;
		}

		// Returns null if the activity has already been garbage collected, even though its key is
		// still present.
		return activityCollection.get(activityName).get();
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T getActivityByClass(Class<T> activityClass) {
		String activityName = activityClass.getSimpleName();
		if (!activityCollection.containsKey(activityName)) {
			return null;
		}

		return (T) activityCollection.get(activityName).get();
	}

	public static Activity getShowingActivity() {
		Activity activity = null;
		Collection<WeakReference<Activity>> weakReferenceCollection = activityCollection
				.values();
		if (weakReferenceCollection != null) {
			// The values are copied into a LinkedList so the last entry, the most recently added
			// or looked-up one, can be read directly.
			LinkedList<WeakReference<Activity>> list = new LinkedList<WeakReference<Activity>>(
					weakReferenceCollection);

			if (!list.isEmpty() && list.getLast() != null) {
				activity = list.getLast().get();
			}

		}
		return activity;
	}

	public static void finishAll() {
		Activity activity;
		Collection<WeakReference<Activity>> weakReferenceCollection = activityCollection
				.values();
		// Finishing does not remove entries, so finished activities stay in the map until they are
		// replaced, removed or collected.
		for (WeakReference<Activity> reference : weakReferenceCollection) {
			activity = reference.get();
			if (activity != null) {
				activity.finish();
			}
		}
	}

	public static void finishActivityByClass(Class clazz) {
		Activity activity;
		Collection<WeakReference<Activity>> weakReferenceCollection = activityCollection
				.values();
		Activity tmpActivity = null;
		for (WeakReference<Activity> reference : weakReferenceCollection) {
			activity = reference.get();
			// Matches by simple name. Collected references are skipped.
			if (activity != null
					&& activity.getClass().getSimpleName()
							.equals(clazz.getSimpleName())) {
				tmpActivity = activity;
				activity.finish();
			}
		}

		// The key is removed only after the loop, so the map is not changed while its values are
		// being iterated.
		if (tmpActivity != null) {
			weakReferenceCollection.remove(tmpActivity);
			activityCollection.remove(tmpActivity.getClass().getSimpleName());
		}
	}

}
