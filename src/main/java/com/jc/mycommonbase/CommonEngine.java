package com.jc.mycommonbase;

import android.content.Context;

import com.android.baselib.MiaoLibApplication;

/**
 * The module's access to the running app.
 */
public class CommonEngine {

    private CommonEngine() {
    }

    /**
     * The application context, as set up at start through MiaoLibApplication.
     */
    public static Context getContext() {
        return MiaoLibApplication.getContext();
    }
}
