/*
 * Derives cache file names for the video cache proxy from request URLs. When the URL's last dot
 * lies past index 18, the first entry of CacheHelper's video id list is inserted just before that
 * dot, and the changed URL is MD5-hashed without an extension. The same URL therefore maps to a
 * different cache file for each video id. Other URLs are hashed as they are, with a short
 * extension appended when one is found.
 */
package com.selvano.android.common;

import android.text.TextUtils;

import com.android.baselib.util.LogUtil;
import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {

    /**
     * Takes the text after the last dot only if that dot follows the last slash and the suffix is
     * at most 4 characters long, since dotIndex + 6 must exceed the length. For "a/b.mp4", dot 3
     * gives 3 + 6 = 9 > 7, so the result is "mp4". A query string after the extension makes the
     * suffix too long, and the result is "".
     */
    private String getExtension(String url) {
        String extension;

        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        int maxExtensionLength = 4;
        extension = dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + maxExtensionLength
                > url.length() ? url.substring(dotIndex + 1, url.length()) : "";
        return extension;
    }
    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int extensionIndex = url.lastIndexOf('.');
        // Since the dot index exceeds 18, the length check is also met whenever this branch runs.
        if (url.length() > 18 && extensionIndex > 18) {
            LogUtil.print("ST--->处理的连接MyFileNameGenerator", url.substring(extensionIndex - 18));
            CacheHelper instance = CacheHelper.instance;
            if(instance.getVideoIds()!=null)
                LogUtil.print("ST--->获取缓存的VideoID", instance.getVideoIds().get(0));
            StringBuilder builder = new StringBuilder(url);
            if (instance.getVideoIds() != null && instance.getVideoIds().get(0) != null) {
                // Inserting at the dot index turns ".../v.mp4" into ".../v<id>.mp4" before
                // hashing.
                url = builder.insert(extensionIndex, instance.getVideoIds().get(0)).toString();
            }
            LogUtil.print("ST--->返回的东西", url);

            return ProxyCacheUtils.computeMD5(url);
        } else {
            LogUtil.print("ST--->进来的url", url);
            LogUtil.print("ST--->进来的extension", extension);
            String filename = ProxyCacheUtils.computeMD5(url);
            return !TextUtils.isEmpty(extension) ? filename + '.' + extension : filename;
        }
    }
}
