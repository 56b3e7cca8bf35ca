/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.download.DownloadQueue (the NoHttp HTTP client is not
 * served): downloads through the served OkHttp on worker threads.
 */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.HandlerDelivery;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.OkHttpBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

/**
 * Runs downloads on worker threads and tells their listeners on the main thread.
 */
public class DownloadQueue {

    private final ExecutorService mExecutor;

    public DownloadQueue(int threadPoolSize) {
        this.mExecutor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    /**
     * Queues request; listener hears of it with what.
     */
    public void add(int what, DownloadRequest request, DownloadListener listener) {
        mExecutor.execute(() -> run(what, request, listener));
    }

    private void run(int what, DownloadRequest request, DownloadListener listener) {
        HandlerDelivery delivery = HandlerDelivery.getInstance();
        try {
            String path = download(what, request, listener);
            if (path == null) {
                delivery.post(() -> listener.onCancel(what));
            } else {
                delivery.post(() -> listener.onFinish(what, path));
            }
        } catch (Exception e) {
            if (request.isCanceled()) {
                delivery.post(() -> listener.onCancel(what));
            } else {
                Exception error = OkHttpBridge.translate(e);
                delivery.post(() -> listener.onDownloadError(what, error));
            }
        }
    }

    /**
     * Returns the saved file's path, or null when the request was cancelled.
     */
    private String download(int what, DownloadRequest request, DownloadListener listener) throws Exception {
        if (request.isCanceled()) return null;
        File folder = new File(request.getFileFolder());
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Can not create folder " + folder);
        }
        File temp = new File(folder, nameFromUrl(request.url()) + ".nohttp");
        long rangeSize = request.isRange() && temp.exists() ? temp.length() : 0;
        if (!request.isRange()) temp.delete();
        Map<String, String> range = rangeSize > 0
                ? Collections.singletonMap("Range", "bytes=" + rangeSize + "-") : null;

        try (okhttp3.Response response = OkHttpBridge.execute(request, range)) {
            int code = response.code();
            if (code < 200 || code >= 300) {
                // In this stub a status outside 2xx fails with a plain Exception. NoHttp instead
                // reports a server error as its own ServerError type.
                throw new Exception("Download failed with HTTP status " + code + ": " + request.url());
            }
            boolean isResume = rangeSize > 0 && code == 206;
            if (!isResume) rangeSize = 0;

            String name = nameFromDisposition(response.header("Content-Disposition"));
            File target = new File(folder, name != null ? name : nameFromUrl(request.url()));
            if (target.exists()) {
                if (!request.isDeleteOld()) return target.getAbsolutePath();
                target.delete();
            }

            ResponseBody body = response.body();
            long length = body == null ? -1 : body.contentLength();
            long allCount = length < 0 ? 0 : length + rangeSize;
            Headers headers = OkHttpBridge.headersOf(response);
            long startRange = rangeSize;
            HandlerDelivery delivery = HandlerDelivery.getInstance();
            delivery.post(() -> listener.onStart(what, isResume, startRange, headers, allCount));

            long count = rangeSize;
            long startTime = System.currentTimeMillis();
            int lastProgress = -1;
            try (InputStream in = body == null ? null : body.byteStream();
                 OutputStream out = new FileOutputStream(temp, isResume)) {
                byte[] buffer = new byte[8192];
                int read;
                while (in != null && (read = in.read(buffer)) != -1) {
                    if (request.isCanceled()) return null;
                    out.write(buffer, 0, read);
                    count += read;
                    int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
                        long speed = (count - startRange) * 1000 / elapsed;
                        long fileCount = count;
                        delivery.post(() -> listener.onProgress(what, progress, fileCount, speed));
                    }
                }
            }
            if (!temp.renameTo(target)) throw new IOException("Can not move the file to " + target);
            return target.getAbsolutePath();
        }
    }

    private static String nameFromUrl(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (Exception ignored) {
            // Keep the raw name.
        }
        return name.length() == 0 ? Integer.toHexString(url.hashCode()) : name;
    }

    private static String nameFromDisposition(String disposition) {
        if (disposition == null) return null;
        for (String part : disposition.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase("filename")) {
                String name = part.substring(eq + 1).trim().replace("\"", "");
                name = new File(name).getName();
                return name.length() == 0 ? null : name;
            }
        }
        return null;
    }
}
