/*
 * Reads and writes booleans and strings in one private preferences file. Each call looks the file
 * up again through prefs, so this class holds no state of its own.
 */
package com.jc.mycommonbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values in the app's default SharedPreferences file.
 */
public class SharedPreferencesUtil {

    private SharedPreferencesUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // The package name plus "_preferences" is the name Android gives an app's default
        // preferences file, so values here are shared with code that uses that file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply saves to disk in the background and returns at once, but a get right after still
        // sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" when the key has no value.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
