package com.selvano.android.common.upload;

/**
 * What McUploadPro.uploadVideo reports: progress in bytes, the uploaded file's url, or the
 * failure.
 */
public interface FileUploadCallback {

    void onFailure(Exception exc);

    void onProgress(long currentSize, long totalSize);

    void onSuccess(String url);
}
