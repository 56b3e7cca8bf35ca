// Stand-in for CJT CameraView's FileUtil (com.cjt2325.cameralibrary.util), which is not served:
// saves a picture into a folder.
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * Saves the bitmap as "picture_&lt;millis&gt;.jpg" in the folder (made if missing) and returns
     * the file's path, or "" when it can't be written.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        if (dir == null || bitmap == null) {
            return "";
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }
}
