// Stand-in for the Baidu face liveness UI module's FileUtil (com.baidu.idl.face.platform.ui.utils),
// which is not served: where a captured picture is saved.
package com.baidu.idl.face.platform.ui.utils;

import android.content.Context;

import java.io.File;

/**
 * File places of the capture screens.
 */
public class FileUtil {

    /** The file a capture screen writes its picture to: filesDir/pic.jpg. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
