/*
 * Callback reporting integer progress, a ready path string, and load completion.
 */
package com.selvano.android.common.impl;

public interface VideoHandleImpl {
    void onProgress(int progress);

    void onPathReady(String path);

    void onLoaded();
}
