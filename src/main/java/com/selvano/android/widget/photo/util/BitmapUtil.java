/*
 * Writes a Bitmap to a file path as PNG. FileUtil.createFile first creates the file and any
 * missing parent directories. Success is reported as a boolean, and I/O errors are logged rather
 * than thrown.
 */
package com.selvano.android.widget.photo.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.android.baselib.util.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("NewApi")
public abstract class BitmapUtil {
    private static String TAG = "BitmapUtil";

    public static boolean saveBitmap(Bitmap bm, String path) {
        return  saveBitmapWithQuality(bm, path, 100);
    }

    public static boolean saveBitmapWithQuality(Bitmap bm, String path, int quality) {
        // A path that already exists counts as created, so an existing file is opened below and
        // truncated rather than rejected.
        if (!FileUtil.createFile(path)) {
            LogUtil.error(TAG, "create file failed.");
            return false;
        }

        try {
            File myCaptureFile = new File(path);
            FileOutputStream fos= new FileOutputStream(myCaptureFile);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                // The value returned is what compress reports, but flush and close still run
                // first; an IOException from any of them reaches the catch and the method returns
                // false.
                boolean compressed = bm.compress(Bitmap.CompressFormat.PNG, quality, bos);
                bos.flush();
                bos.close();
                return compressed;
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            LogUtil.error(TAG, "failed to write image content");
        }
        return false;
    }
}
