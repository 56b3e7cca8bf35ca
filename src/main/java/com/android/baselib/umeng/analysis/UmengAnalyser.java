package com.android.baselib.umeng.analysis;

import android.content.Context;

import com.android.baselib.util.LogUtil;

import java.util.Map;

/**
 * The analyser AnalysisClient uses. The Umeng analytics SDK is not part of this build, so each
 * event is written to the log (tag "UmengAnalyser") and nothing is sent anywhere.
 */
public class UmengAnalyser implements BaseAnalyser {

    private static final String TAG = "UmengAnalyser";

    private String userId;

    @Override
    public void onEvent(Context context, String eventId) {
        LogUtil.debug(TAG, "event " + eventId + " user " + userId);
    }

    @Override
    public void onResume(Context context) {
        LogUtil.debug(TAG, "resume " + (context == null ? null : context.getClass().getSimpleName()));
    }

    @Override
    public void onPause(Context context) {
        LogUtil.debug(TAG, "pause " + (context == null ? null : context.getClass().getSimpleName()));
    }

    @Override
    public void onEventMap(Context context, String event, Map<String, String> map) {
        LogUtil.debug(TAG, "event " + event + " " + map + " user " + userId);
    }

    @Override
    public void onPageStart(String page) {
        LogUtil.debug(TAG, "page start " + page);
    }

    @Override
    public void onPageEnd(String page) {
        LogUtil.debug(TAG, "page end " + page);
    }

    @Override
    public void flush(Context context) {
        LogUtil.debug(TAG, "flush");
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
