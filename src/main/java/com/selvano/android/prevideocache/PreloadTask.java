package com.selvano.android.prevideocache;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

/**
 * Preloads the start of one video through the video cache, so it plays at once when its item
 * comes up. It reads the first part of the video from the cache's local address and drops it;
 * the cache keeps it.
 */
public class PreloadTask implements Runnable {

    /** How much of a video is read ahead. */
    private static final int PRELOAD_LENGTH = 512 * 1024;

    /** The video's address. */
    public String url;
    /** The position of the video's item in its list. */
    public int position;
    /** The cache the video is read through. */
    public HttpProxyCacheServer cacheServer;

    /**
     * Runs this task on the executor.
     */
    public void executeOn(ExecutorService executor) {
        executor.submit(this);
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(cacheServer.getProxyUrl(url)).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            int total = 0;
            int read;
            while (total < PRELOAD_LENGTH && (read = in.read(buffer)) != -1) {
                total += read;
            }
            in.close();
        } catch (Exception e) {
            // A video that cannot be read ahead simply loads when it plays.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
