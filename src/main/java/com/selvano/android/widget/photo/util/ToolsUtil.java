/*
 * Keeps the application Context in a static weak reference so helpers can reach it without passing
 * it around. init must be called before getContext.
 */
package com.selvano.android.widget.photo.util;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;

public abstract class ToolsUtil {
    private static WeakReference contextRef;

    public static Context getContext() {
        // Throws InvalidParameterException once the reference has been cleared and get returns
        // null.
        Context context = (Context) contextRef.get();
        if (context == null) {
            throw new InvalidParameterException("Context parameter not set!");
        }
        return context;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new InvalidParameterException("Invalid context parameter!");
        }
        // The application context is stored rather than the caller's context, so an Activity
        // passed in is not the object held.
        Context appContext = context.getApplicationContext();
        contextRef = new WeakReference(appContext);
    }

}
