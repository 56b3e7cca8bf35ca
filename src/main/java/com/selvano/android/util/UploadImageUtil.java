/*
 * Saves a Bitmap as a JPEG under imageDir, registers it with the media store and the media
 * scanner, and reports the outcome by toast. saveBitmapWithPermission puts a dialog and a storage
 * permission check in front of saveBitmap, and the two alias methods forward to it.
 */
package com.selvano.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.MyApplication;
import com.selvano.android.widget.dialog.DialogSystemMessageCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class UploadImageUtil {

    /**
     * All four paths are fixed when the class loads: from Android Q the base is the app's external
     * files directory named "apk", before that the root of shared external storage, so the
     * application singleton must exist before this class is first used.
     */
    public static String imageDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MyApplication.getInstance().getExternalFilesDir("apk") : Environment.getExternalStorageDirectory()).getAbsolutePath() + "/selvano/image/";
    public static String cameraDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MyApplication.getInstance().getExternalFilesDir("apk") : Environment.getExternalStorageDirectory()).getAbsolutePath() + "/DCIM/Camera/";
    public static String chineseCameraDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MyApplication.getInstance().getExternalFilesDir("apk") : Environment.getExternalStorageDirectory()).getAbsolutePath() + "/相机/";
    public static String dcimDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MyApplication.getInstance().getExternalFilesDir("apk") : Environment.getExternalStorageDirectory()).getAbsolutePath() + "/DCIM/";

    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = null;
        File _file = new File(imageDir);
        if (!_file.exists()) {
            _file.mkdirs();// 创建文件夹
        }
        // "poster" becomes "poster.jpg"; a null or empty name becomes the current time in
        // milliseconds plus ".jpg".
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        } else {
            name += ".jpg";
        }
        file = new File(imageDir, name);
        FileOutputStream fOut = null;
        // A failed open or write toasts and returns before any gallery step, so nothing is
        // registered; quality 100 is the maximum JPEG quality.
        try {
            fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            ToastUtil.show(context, "保存失败，文件异常");
            e.printStackTrace();
            return;
        } catch (IOException e) {
            ToastUtil.show(context, "保存失败，请检查SD卡");
            e.printStackTrace();
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
            }
            return;
        }
        file.getAbsolutePath();
        try {
            // Copies the file into the media store with name as its title; if this fails the error
            // is only printed, and the scan broadcast and success toast still follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getPath())));
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }

    public static void saveBitmapWithPermission(final Context context, final Bitmap bitmap, final String name) {
        // The dialog comes first; storage is checked only in its onMessageReceived callback.
        // Without the permission the request uses code 2 and casts context to Activity, so context
        // must be an Activity, and nothing is saved in that branch: the caller must save again
        // after the grant arrives in the activity's permission result. onMessageError does
        // nothing.
        DialogManager.showSystemMessageDialog(context, 0, false, new DialogSystemMessageCallback() {
            @Override
            public void onMessageReceived(String result) {
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            2);
                } else {
                    saveBitmap(context, bitmap, name);
                }
            }

            @Override
            public void onMessageError(String error) {
            }
        });
    }

    /** Same as saveBitmapWithPermission: saves the picture to the gallery. */
    public static void uploadImage(final Context context, final Bitmap bitmap, final String name) {
        saveBitmapWithPermission(context, bitmap, name);
    }

    /** Same as saveBitmapWithPermission. */
    public static void saveImage(final Context context, final Bitmap bitmap, final String name) {
        saveBitmapWithPermission(context, bitmap, name);
    }
}
