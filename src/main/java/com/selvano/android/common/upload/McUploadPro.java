/*
 * Uploads local video files to Aliyun OSS through one shared OssService and reports each upload's
 * public URL to a callback. The lazily created singleton builds the OSS client once, with STS
 * credentials, timeouts and retry limits. Both uploadVideo overloads derive the object key from
 * the file name, pass the file to that service and map its three callback events.
 */
package com.selvano.android.common.upload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.android.baselib.MiaoLibApplication;
import com.jc.mycommonbase.aliyunoss.service.OssService;
import com.jc.mycommonbase.aliyunoss.service.UploadCallBack;
import com.selvano.android.common.impl.UploadVideoImpl;
import com.selvano.android.widget.photo.util.ToolsUtil;

public class McUploadPro {
    private OssService ossService;
    private McUploadPro() {
        String endPoint = "https://oss-cn-hangzhou.aliyuncs.com/";
        String bucketName = "your-bucket-name";
        // Runs on the first getInstance call, so the application instance and context that
        // createOssService uses must exist by then.
        ossService = createOssService(endPoint, bucketName);
    }

    public static McUploadPro getInstance() {
        return SingletonInstance.getInstance();
    }
    /**
     * Not initialized until getInstance first touches it, and JVM class initialization creates
     * INSTANCE only once, even across threads.
     */
    private abstract static class SingletonInstance {
        private static final McUploadPro INSTANCE = new McUploadPro();
        static McUploadPro getInstance() {
            return INSTANCE;
        }
    }

    private String getFileName(String path) {
        // Keeps the text after the last slash: "/sdcard/DCIM/a.mp4" gives "a.mp4". Split drops
        // trailing empty strings, so "/a/b/" gives "b".
        String[] split = path.split("/");
        return split[split.length - 1];
    }

    private OssService createOssService(String endPoint, String bucketName) {
        // Credentials come from a token endpoint under the application's configured base address.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(MiaoLibApplication.getInstance().getOssGetSecurityToken() + "/api/aliyun/get_sts_security_token.htm");
        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts are 15000 ms each, with up to 22 concurrent requests and
        // 3 retries.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(22);
        conf.setMaxErrorRetry(3);
        OSSClient oss = new OSSClient(ToolsUtil.getContext(), endPoint, credentialProvider, conf);
        OSSLog.enableLog();
        OssService ossService = new OssService(oss, bucketName);
        return ossService;
    }

    /**
     * Same upload, reported to a FileUploadCallback: the url on success, an exception on failure.
     */
    public void uploadVideo(String videoFilePath, final FileUploadCallback callback) {
        // Files with the same name from different folders share one key under video/android/.
        final String videoOssName = "video/android/" + this.getFileName(videoFilePath);
        // The URL is built locally from the key, so the service's success message is ignored.
        final String videoUrl = "https://img.seedling-app.example/" + videoOssName;
        ossService.normalUploadVideo(videoOssName, videoFilePath, new UploadCallBack() {
            @Override
            public void onUpladFail() {
                callback.onFailure(new Exception("上传失败"));
            }

            @Override
            public void onUploadSuccess(String msg) {
                callback.onSuccess(videoUrl);
            }

            @Override
            public void onStart() {
                // Start is reported as progress 0 of 1.
                callback.onProgress(0, 1);
            }
        });
    }

    public void uploadVideo(String videoFilePath, final UploadVideoImpl uploadVideoImpl) {
        final String videoOssName = "video/android/" + this.getFileName(videoFilePath);
        final String videoUrl = "https://img.seedling-app.example/" + videoOssName;
        ossService.normalUploadVideo(videoOssName, videoFilePath, new UploadCallBack() {
            @Override
            public void onUpladFail() {
                uploadVideoImpl.onUploadStart();
            }

            @Override
            public void onUploadSuccess(String msg) {
                uploadVideoImpl.onUploadFinished(videoUrl);
            }

            @Override
            public void onStart() {
                uploadVideoImpl.onUploadCancel();
            }
        });
    }
}
