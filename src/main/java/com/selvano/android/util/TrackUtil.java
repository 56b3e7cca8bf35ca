/*
 * Forwards analytics events and page views to AnalysisClient, always with the "release" tag.
 * Before each event, the current uid from UserBiz is set as the analytics user, or cleared when
 * there is none. Events are therefore tied to whoever is logged in at that moment.
 */
package com.selvano.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselib.umeng.analysis.AnalysisClient;
import com.selvano.android.loginmanager.UserBiz;

import java.util.HashMap;
import java.util.Map;

public abstract class TrackUtil {

    public static void trackScreen(Context context, String tag) {
        if (!TextUtils.isEmpty(tag)) {
        }
    }

    public static void trackAction(Context context, String tag) {
        if (!TextUtils.isEmpty(tag)) {
        }
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> map) {

        // A null event id becomes "" before it is sent.
        if (eventId == null || eventId.length() == 0) {
            eventId = "";
        }
        if (label != null && label.length() == 0) {
            label = "";
        }
        // A null or empty map is swapped for a new empty one, so AnalysisClient always gets a
        // non-null map.
        if (map == null || map.size() == 0) {
            map = new HashMap<>();
        }
        // Runs on every event so a login or logout since the last event is picked up.
        if (UserBiz.getUid() != null) {
            AnalysisClient.setUserId(UserBiz.getUid());
        } else {
            AnalysisClient.setUserId(null);
        }
        AnalysisClient.onEventMap(context, eventId, map, "release");
    }

    /**
     * Same steps as the map version, but the event is sent without attributes.
     */
    public static void onEvent(Context context, String eventId, String label) {

        if (eventId == null || eventId.length() == 0) {
            eventId = "";
        }
        if (label != null && label.length() == 0) {
            label = "";
        }
        if (UserBiz.getUid() != null) {
            AnalysisClient.setUserId(UserBiz.getUid());
        } else {
            AnalysisClient.setUserId(null);
        }

        AnalysisClient.onEvent(context, eventId, "release");
    }

    /** Same as onEvent with the attributes. */
    public static void track(Context context, String eventId, String label, Map<String, String> map) {
        onEvent(context, eventId, label, map);
    }

    /** Same as onEvent with the attributes. */
    public static void trackEvent(Context context, String eventId, String label, Map<String, String> map) {
        onEvent(context, eventId, label, map);
    }

    /**
     * Tells the analytics that a page (or a part of a screen) shows now.
     */
    public static void onPageStart(Context context, String page) {
        // Only the page name and the release tag go to AnalysisClient.
        AnalysisClient.onPageStart(page, "release");
    }

    /**
     * Tells the analytics that the page is left.
     */
    public static void onPageEnd(Context context, String page) {
        AnalysisClient.onPageEnd(page, "release");
    }
}
