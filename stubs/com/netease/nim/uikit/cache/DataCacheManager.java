// Stand-in for NIM UIKit's DataCacheManager (com.netease.nim.uikit.cache), NetEase's chat UI library
// that was never published: fills and clears the kit's caches around a login.
package com.netease.nim.uikit.cache;

/**
 * Fills the caches after login and clears them at logout.
 */
public class DataCacheManager {

    public static void buildDataCache() {
        FriendDataCache.getInstance().buildCache();
    }

    /** Same as buildDataCache: the local caches fill at once. */
    public static void buildDataCacheAsync() {
        buildDataCache();
    }

    public static void clearDataCache() {
        FriendDataCache.getInstance().clear();
        NimUserInfoCache.getInstance().clear();
    }
}
