/*
 * Wraps FileUploadManager's upload and uploadSync, turning UpLoadHttpResponseListener callbacks
 * into the simpler UploadInterface result. On finish the given activity, if any, gets
 * showContentView. Success passes the server's result string to onUploadSuccess, and failure calls
 * uploadFailed, with uploadSync also toasting the failure message. The camera and album variants
 * delegate to upload unchanged.
 */
package com.selvano.android.http;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.base.BaseActivity;

import java.io.File;

public abstract class UploadPresenter {
    /**
     * Computed once when the class loads, from the server URL the runtime adapter reports at that
     * moment; later changes to it are not seen here.
     */
    public static final String uploadUrl = MiaoLibApplication.getRuntimeVariableAdapter().getServerUrl() + "/api/img_upload.htm";
    //default sync  SyncOrAsync:sync/async  是/否
    public static final String syncUploadUrl = MiaoLibApplication.getRuntimeVariableAdapter().getServerUrl() + "/api/img_sync_upload.htm";

    public static void upload(BaseActivity baseActivity, UploadInterface callback, File picFile, String url) {
        // The callback is dereferenced without a check and must be non-null; baseActivity may be
        // null.
        FileUploadManager.upload(url, picFile, new UpLoadHttpResponseListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                if (baseActivity != null) {
                    baseActivity.showContentView();
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure message is dropped here, unlike in uploadSync.
                callback.uploadFailed();
            }

            @Override
            public void onSuccess(String result) {
                callback.onUploadSuccess(result);
            }
        });
    }

    /** Where camera and album pictures go (uploadUrl). */
    public static final String UPLOAD_TYPE = uploadUrl;

    /** Same as upload, for a picture just taken. */
    public static void uploadCameraImage(BaseActivity baseActivity, UploadInterface callback, File picFile, String url) {
        upload(baseActivity, callback, picFile, url);
    }

    /** Same as upload, for a picture from the album. */
    public static void uploadAlbumImage(BaseActivity baseActivity, UploadInterface callback, File picFile, String url) {
        upload(baseActivity, callback, picFile, url);
    }

    /**
     * Result hooks for callers: onUploadSuccess receives the string FileUploadManager reported on
     * success.
     */
    public interface UploadInterface {
        void onUploadSuccess(String url);

        void uploadFailed();
    }

    public static void uploadSync(BaseActivity baseActivity, UploadInterface callback, File picFile, String url) {
        FileUploadManager.uploadSync(url, picFile, new UpLoadHttpResponseListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                if (baseActivity != null) {
                    baseActivity.showContentView();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(baseActivity, message);
                callback.uploadFailed();
            }

            @Override
            public void onSuccess(String result) {
                callback.onUploadSuccess(result);
            }
        });
    }
}
