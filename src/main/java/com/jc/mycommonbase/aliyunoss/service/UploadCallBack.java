package com.jc.mycommonbase.aliyunoss.service;

/**
 * Hears how an OssService upload goes; the result arrives on a worker thread.
 */
public interface UploadCallBack {

    /**
     * The upload failed.
     */
    void onUpladFail();

    /**
     * The upload finished; msg is the object key it was stored under.
     */
    void onUploadSuccess(String msg);

    /**
     * The upload is about to start; called on the caller's thread.
     */
    void onStart();
}
