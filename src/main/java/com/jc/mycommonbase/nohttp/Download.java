package com.jc.mycommonbase.nohttp;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

/**
 * Single shared download queue for the app, created lazily on first use.
 */
public class Download {

    private static Download sInstance;

    private final DownloadQueue mDownloadQueue;

    private Download() {
        mDownloadQueue = NoHttp.newDownloadQueue();
    }

    public static synchronized Download getInstance() {
        if (sInstance == null) {
            sInstance = new Download();
        }
        return sInstance;
    }

    /**
     * Starts the download; listener hears of it on the main thread with what.
     */
    public void download(int what, DownloadRequest request, DownloadListener listener) {
        mDownloadQueue.add(what, request, listener);
    }
}
