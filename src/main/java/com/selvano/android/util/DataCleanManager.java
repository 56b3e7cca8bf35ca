package com.selvano.android.util;

import android.content.Context;

import java.io.File;

/**
 * Clears what the app keeps on the device, when a push message asks for it.
 */
public abstract class DataCleanManager {

    /**
     * Deletes the app's cache folders, files, databases and preferences.
     */
    public static void clearAppData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        deleteContents(context.getFilesDir());
        deleteContents(new File(context.getApplicationInfo().dataDir, "databases"));
        clearSharedPreferences(context);
    }

    /**
     * Deletes the app's preference files.
     */
    public static void clearSharedPreferences(Context context) {
        deleteContents(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
