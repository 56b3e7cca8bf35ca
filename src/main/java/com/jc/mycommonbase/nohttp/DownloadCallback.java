/*
 * Base download listener that leaves the start, progress, finish and cancel events to subclasses
 * and handles errors itself. onDownloadError maps the exception's type to a localized message,
 * logs the exception, and passes only the message to the subclass's onException. Subclasses
 * therefore never see the exception object.
 */
package com.jc.mycommonbase.nohttp;

import android.content.Context;

import com.jc.mycommonbase.R;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

public abstract class DownloadCallback implements DownloadListener {

    private Context mContext;

    /**
     * The context is used only to look up the error strings.
     */
    public DownloadCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        String errorMessage;
        boolean network = exception instanceof NetworkError; // 网络错误：网络可能不可用。
        boolean url = exception instanceof URLError;    // URL格式错误；注意协议。
        boolean host = exception instanceof UnKnownHostError; // 找不到服务器：无法解析域名，可能域名不存在。
        // Checks run in the order network, URL, host, timeout; an exception that matches none of
        // them gets the generic unknown-error string.
        if (network) {
            errorMessage = mContext.getString(R.string.http_exception_network);
        } else if (url) {
            errorMessage = mContext.getString(R.string.http_exception_url);
        } else if (host) {
            errorMessage = mContext.getString(R.string.http_exception_host);
        } else if (exception instanceof TimeoutError) { // 网络超时：连接或读写超时。
            errorMessage = mContext.getString(R.string.http_exception_connect_timeout);
        } else {
            errorMessage = mContext.getString(R.string.http_exception_unknow_error);
        }
        Logger.e(exception);
        onException(errorMessage);
    }

    @Override
    public abstract void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    @Override
    public abstract void onProgress(int what, int progress, long fileCount, long speed);

    @Override
    public abstract void onFinish(int what, String filePath);

    @Override
    public abstract void onCancel(int what);

    /**
     * Receives the localized message already chosen by onDownloadError.
     */
    public abstract void onException(String errorMessage);
}
