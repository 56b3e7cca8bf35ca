// Stand-in for NIM UIKit's StorageUtil (com.netease.nim.uikit.common.util.storage), NetEase's chat UI
// library that was never published: where the kit writes files.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;

import java.io.File;

/**
 * Paths in the app's cache, one folder per storage type.
 */
public class StorageUtil {

    /**
     * A writable path for the file name in the type's folder (created when missing). Only the last
     * part of the name is used, so a full path given as the name still lands in the folder.
     */
    public static String getWritePath(String fileName, StorageType type) {
        Context context = NimUIKit.getContext();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File folder = new File(base, type.getStoragePath());
        folder.mkdirs();
        return new File(folder, new File(fileName).getName()).getAbsolutePath();
    }
}
