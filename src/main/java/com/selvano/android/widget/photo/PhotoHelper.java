package com.selvano.android.widget.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.widget.photo.util.PhotoUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Starts the photo screens: the camera (the photo goes to a file whose path getPhotoPath gives
 * afterwards), the album picker and the preview. Their results come back with the request codes
 * of PhotoUtil.PhotoCode.
 */
public abstract class PhotoHelper {

    private static final String FILE_PROVIDER = "com.selvano.android.fileProvider";

    /**
     * The file of the last photo the camera was asked to take.
     */
    private static String photoPath;

    /**
     * Opens the camera; the photo is written to a new file of the app.
     */
    public static void openCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.show(activity, "没有可用的相机");
            return;
        }
        activity.startActivityForResult(intent, PhotoUtil.PhotoCode.CAMERA.getCode());
    }

    /** Same as openCamera. */
    public static void takePhoto(Activity activity) {
        openCamera(activity);
    }

    /**
     * Opens the album picker for up to maxCount photos.
     */
    public static void openAlbum(Activity activity, int maxCount) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("maxpic", maxCount);
        activity.startActivityForResult(intent, PhotoUtil.PhotoCode.PHOTOALBUM.getCode());
    }

    /**
     * Opens the preview of the photos from position; without photos it shows the album picker's
     * current folder.
     */
    public static void openPreview(Activity activity, ArrayList photos, int position, PhotoUtil.PhotoImgType imgType) {
        Intent intent = new Intent(activity, PhotoPreViewAct.class);
        if (photos != null) {
            intent.putExtra("imgs", new ArrayList(photos));
        }
        intent.putExtra("position", position);
        intent.putExtra("type", PhotoUtil.PhotoType.LOOK.getIntVlue());
        intent.putExtra("imgType", imgType.getIntVlue());
        activity.startActivityForResult(intent, PhotoUtil.PhotoCode.PREVIEW.getCode());
    }

    /**
     * The path of the photo the camera took last.
     */
    public static String getPhotoPath() {
        return photoPath;
    }

    /** Same as getPhotoPath. */
    public static String getCameraPhotoPath() {
        return getPhotoPath();
    }

    /** Same as getPhotoPath. */
    public static String getCameraImagePath() {
        return getPhotoPath();
    }

    /** Same as getPhotoPath. */
    public static String getCapturedPhoto() {
        return getPhotoPath();
    }

    /** Same as getPhotoPath. */
    public static String getCameraFile() {
        return getPhotoPath();
    }
}
