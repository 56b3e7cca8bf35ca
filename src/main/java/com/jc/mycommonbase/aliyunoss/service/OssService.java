package com.jc.mycommonbase.aliyunoss.service;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads files to one bucket through the given OSS client. The client first fetches its
 * credentials from the app's server; when it gets none, or the upload is refused, the callback
 * hears of the failure.
 */
public class OssService {

    private final OSS mOss;
    private final String mBucketName;

    public OssService(OSS oss, String bucketName) {
        this.mOss = oss;
        this.mBucketName = bucketName;
    }

    /**
     * Uploads the file at filePath as objectKey in a single request.
     */
    public void normalUploadVideo(final String objectKey, String filePath, final UploadCallBack callBack) {
        callBack.onStart();
        PutObjectRequest put = new PutObjectRequest(mBucketName, objectKey, filePath);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callBack.onUploadSuccess(objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) OSSLog.logError(clientException.toString());
                if (serviceException != null) OSSLog.logError(serviceException.toString());
                callBack.onUpladFail();
            }
        });
    }
}
