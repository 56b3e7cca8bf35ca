// Stand-in for VideoCache's HttpProxyCacheServer (com.danikula.videocache), which is not served: the
// local proxy that caches videos as they play. The stand-in runs no proxy; it hands out a cached
// copy when the cache folder has one and the original URL otherwise.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

/**
 * Maps a video URL to what a player should open: the cached file when one is in the cache
 * folder (named by the {@link FileNameGenerator}), else the URL itself. Nothing is downloaded
 * into the cache here.
 */
public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    /** A file: URI of the cached copy when there is one; the URL itself otherwise. */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        return file != null && file.exists() ? Uri.fromFile(file).toString() : url;
    }

    /** True when the cache folder holds a copy of the URL. */
    public boolean isCached(String url) {
        File file = cacheFile(url);
        return file != null && file.exists();
    }

    public void shutdown() {
    }

    private File cacheFile(String url) {
        if (url == null) {
            return null;
        }
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    /**
     * Builds a server; the defaults are the app's cache folder "video-cache", MD5 file names and
     * 512 MB.
     */
    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            this.cacheRoot = new File(base, "video-cache");
            this.fileNameGenerator = new FileNameGenerator() {
                @Override
                public String generate(String url) {
                    return ProxyCacheUtils.computeMD5(url);
                }
            };
        }

        public Builder cacheDirectory(File directory) {
            this.cacheRoot = directory;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            this.maxCacheSize = bytes;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
