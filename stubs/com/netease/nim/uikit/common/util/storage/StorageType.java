// Stand-in for NIM UIKit's StorageType (com.netease.nim.uikit.common.util.storage), NetEase's chat UI
// library that was never published: the kit's storage folders.
package com.netease.nim.uikit.common.util.storage;

/**
 * The kit's storage folders, by the name of their directory.
 */
public enum StorageType {
    TYPE_TEMP("temp");

    private final String directory;

    StorageType(String directory) {
        this.directory = directory;
    }

    public String getStoragePath() {
        return directory;
    }
}
