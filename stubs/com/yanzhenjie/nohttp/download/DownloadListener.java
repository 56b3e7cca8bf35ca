/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.download.DownloadListener (the NoHttp HTTP client is
 * not served).
 */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

/**
 * Callbacks of a download, all on the main thread. what is the number it was queued with.
 */
public interface DownloadListener {

    /**
     * The download failed; exception is one of NoHttp's error types or the cause itself.
     */
    void onDownloadError(int what, Exception exception);

    /**
     * The reply arrived: isResume tells whether it continues a partial file of rangeSize bytes,
     * allCount is the whole file's size (0 when unknown).
     */
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /**
     * progress is in percent, fileCount the bytes so far, speed in bytes per second.
     */
    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
