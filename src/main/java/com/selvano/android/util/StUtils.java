/*
 * Groups small device helpers: copying text to the clipboard, downloading an image into a camera
 * folder and adding it to the gallery, checking whether the app is in the foreground, sharing a
 * link and saving a QR code. Both image-saving paths pick the target folder from AndroidOsHelper
 * in the same order and download through NetRequestHelper. Then, in the download callback, they
 * insert the file into MediaStore and broadcast a media scan.
 */
package com.selvano.android.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.widget.photo.util.ToolsUtil;

import java.io.FileNotFoundException;
import java.util.List;

public class StUtils {

    private static final StUtils instance = new StUtils();

    private StUtils() {
    }


    public static StUtils getInstance() {
        return instance;
    }

    /**
     * Returns false instead of throwing when the clipboard service or the copy fails; the clip
     * label is fixed.
     */
    public static Boolean copyToClipboard(Context context, String content) {
        try {
            ClipboardManager cm = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", content);
            cm.setPrimaryClip(mClipData);
            return true;

        } catch (Exception e) {
            return false;
        }
    }

    public static void saveOnlineImage(Context context, String url) {
        LogUtil.log("ST>>>saveOnlineIMGPro", url);

        String photoUrl;

        // The folder checks run in this order and fall back to UploadImageUtil.cameraDir.
        if (AndroidOsHelper.useChineseCameraDir()) {
            photoUrl = UploadImageUtil.chineseCameraDir;
        } else if (AndroidOsHelper.useDcimDir()) {
            photoUrl = UploadImageUtil.dcimDir;
        } else {
            photoUrl = UploadImageUtil.cameraDir;
        }

        // The save runs in the callback, with the downloaded file's path, after the download
        // finishes.
        NetRequestHelper.getInstance().downloadFile(context, url, photoUrl, filePath -> {
            saveImage(context, photoUrl, filePath);
        });

    }


    /**
     * Same download as saveOnlineImage, but a dialog built from title and message appears when the
     * file arrives, and the toast comes from Toast directly.
     */
    public static void saveOnlineImageInActivity(BaseBindActivity activity, String url, String title, String message) {
        String photoUrl;

        if (AndroidOsHelper.useChineseCameraDir()) {
            photoUrl = UploadImageUtil.chineseCameraDir;
        } else if (AndroidOsHelper.useDcimDir()) {
            photoUrl = UploadImageUtil.dcimDir;
        } else {
            photoUrl = UploadImageUtil.cameraDir;
        }

        NetRequestHelper.getInstance().downloadFile(activity, url, photoUrl, filePath -> {
            saveImageInActivity(activity, title, message, photoUrl, filePath);

        });

    }

    private static void saveImage(Context context, String photoUrl, String filePath) {
        try {
            // The title given to MediaStore is the path with the folder prefix removed, e.g. the
            // file name.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, filePath.replace(photoUrl, ""), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.log("ST>>>保存的地址", filePath);
        // 最后通知图库更新
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri
                .parse("file://" + filePath)));

        ToastUtil.showToast(context, "保存成功");
    }

    private static void saveImageInActivity(BaseBindActivity activity, String title, String message, String photoUrl, String filePath) {
        // title goes in as the message argument and message as the last argument of
        // showConfirmDialog.
        showConfirmDialog(activity, title, message);
        try {
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), filePath, filePath.replace(photoUrl, ""), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri
                .parse("file://" + filePath)));
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
    }



    /**
     * Shows a dialog through DialogManagerCommon with no title, the given message and fixed
     * confirm and cancel labels; what the last argument does is decided in showMcDialog.
     */
    public static void showConfirmDialog(BaseBindActivity context, String message, String cancel) {
        DialogManagerCommon.getInstance().showMcDialog(context, null, message, "确定", "取消", cancel);
    }

    /**
     * 检测App是否在前台
     */
    public boolean isAppForeground() {
        // The context comes from ToolsUtil rather than from a parameter.
        ActivityManager activityManager = (ActivityManager) ToolsUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = ToolsUtil.getContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        // A process counts only if its name equals the package name exactly, so a process named
        // with a suffix such as ":push" is not matched.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shares the picture at the url through the apps the user picks.
     */
    public static void shareImage(Context context, String url) {
        // The url goes out as plain text, not as image data, so receiving apps get a link.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(intent, "分享图片");
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Same as shareImage. */
    public static void shareImageUrl(Context context, String url) {
        shareImage(context, url);
    }

    /** Same as copyToClipboard. */
    public static Boolean copyString(Context context, String content) {
        return copyToClipboard(context, content);
    }

    /**
     * Opens the share poster at the url for sharing; same as shareImage.
     */
    public static void openShareForm(Context context, String url) {
        shareImage(context, url);
    }

    /**
     * Saves a QR code of the url to the gallery, e.g. to share a shop as a picture.
     */
    public static void createQrCode(Context context, String url) {
        // 240 dp converted to pixels: a density of 3 gives 720, so the code is 720 by 720.
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = QRcodeUtil.createQRCodeBitmap(url, size, size);
        // A null bitmap means nothing is saved. The file name carries the current milliseconds, so
        // repeated saves get different names.
        if (bitmap != null) {
            UploadImageUtil.saveBitmapWithPermission(context, bitmap, "qrcode_" + System.currentTimeMillis());
        }
    }
}
