package com.selvano.android.widget.photo;

import android.os.Build;
import android.os.Environment;

import com.selvano.android.MyApplication;

/**
 * 每个目录都附带上默认目录名称
 */
public abstract class MConfiguration {

    /**
     * 软件根目录
     */
    private static String basePath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MyApplication.getInstance().getExternalFilesDir("apk") : Environment.getExternalStorageDirectory()).getAbsolutePath() + "/selvano/";

    /**
     * 图片根目录名称
     */
    private static String imageDir = "image/";

    /**
     * 文件根目录名称
     */
    private static String fileDir = "file/";

    /**
     * 音频根目录名称
     */
    private static String audioDir = "audio/";

    /**
     * 图片存放目录：软件根目录下的image/
     */
    public static String getImagePath() {
        // From Android 10 on, the root is the app's external "apk" directory; before that it is
        // the shared external storage root. Both end in /selvano/image/.
        return basePath + imageDir;
    }
}
