/*
 * Downloads a URL to a file in the background with OkHttp and reports progress, completion or
 * failure to a caller-supplied listener. Callers take the shared instance from getInstance and
 * then call download. The request is queued, and the response body is streamed to disk in
 * 2048-byte chunks inside OkHttp's response callback. Because of that, every listener method runs
 * on OkHttp's background thread rather than on the caller's thread.
 */
package com.selvano.android.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    /**
     * Created on the first getInstance call and reused afterwards, so all downloads share one
     * OkHttpClient and its connection pool.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * onDownloading fires once per chunk written, and a download ends by reaching
     * onDownloadSuccess or onDownloadFailed.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * @param url             下载连接
     * @param destFileDir     下载的文件储存目录
     * @param destFileName    下载文件名称
     * @param onDownloadListener 下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName,
                         final OnDownloadListener onDownloadListener) {
        // An unparseable url makes Request.Builder throw here, on the caller's thread, before any
        // listener method is called.
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                File dir = new File(destFileDir);
                // Missing parent directories are created before the file is opened. A directory
                // that cannot be made shows up later as the FileOutputStream error reported
                // through onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);

                try {
                    long total = 0;

                    // A non-2xx status is turned into an IOException so it reaches
                    // onDownloadFailed through the same catch as network and disk errors. The
                    // response is closed first because its body is never read.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    is = response.body().byteStream();
                    total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is the share of bytes written, truncated to an int: with total
                        // 10000 and sum 2048 after the first chunk, 2048 / 10000 * 100 = 20.48
                        // gives 20.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        onDownloadListener.onDownloading(progress);
                    }
                    // The output stream is still open when onDownloadSuccess runs; both streams
                    // are closed in the finally block afterwards.
                    fos.flush();
                    // 下载完成
                    onDownloadListener.onDownloadSuccess(file);
                } catch (Exception e) {
                    onDownloadListener.onDownloadFailed(e);
                } finally {
                    // Each stream is closed in its own try, so an error closing the input does not
                    // skip closing the output; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
