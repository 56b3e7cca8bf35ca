// Stand-in for VideoCache's FileNameGenerator (com.danikula.videocache.file), which is not served:
// names the cache file of a URL.
package com.danikula.videocache.file;

/**
 * Gives the cache file name of a URL.
 */
public interface FileNameGenerator {

    String generate(String url);
}
