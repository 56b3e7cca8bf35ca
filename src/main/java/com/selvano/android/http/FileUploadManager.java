/*
 * Builds a multipart POST holding the file and a platform field, and sends it on a shared OkHttp
 * client with the user's token header. It then turns the JSON answer into a success or a failure.
 * OkHttp runs the call in the background. Every outcome goes through finish, which posts to the
 * main thread, so the listener hears onSuccess or onFailure and then onFinish.
 */
package com.selvano.android.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.android.baselib.util.LogUtil;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.miaolib.http.Response;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads one picture to an upload url (UploadPresenter.uploadUrl / syncUploadUrl) as a multipart
 * form. onStart runs at once; the answer's data (the picture's url) reaches onSuccess, a failure
 * its message reaches onFailure, then onFinish; those three run on the main thread.
 */
public abstract class FileUploadManager {

    /**
     * One client serves every upload, so connections are reused. A slow upload gets 60 seconds per
     * write and 30 per read before OkHttp fails the call into onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * upload and uploadSync both pass their arguments unchanged to uploadFile.
     */
    public static void upload(String url, File file, UpLoadHttpResponseListener listener) {
        uploadFile(url, file, listener);
    }

    public static void uploadSync(String url, File file, UpLoadHttpResponseListener listener) {
        uploadFile(url, file, listener);
    }

    public static void uploadFile(String url, File file, UpLoadHttpResponseListener listener) {
        // Runs on the caller's thread before any check, so a listener sees onStart even when the
        // file is missing.
        listener.onStart();
        if (file == null || !file.exists()) {
            finish(listener, false, "上传失败");
            return;
        }
        // The part is labeled image/jpeg whatever the file holds.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("platform", "Android")
                .addFormDataPart("img", file.getName(), fileBody)
                .build();
        // A missing token is sent as an empty header value, because OkHttp's addHeader rejects
        // null.
        String token = UserBiz.getUserToken();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-Selvano-Token", token == null ? "" : token)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.log("ST>>>上传失败", e.getMessage());
                finish(listener, false, "网络不给力，请稍后重试");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // An HTTP status other than 200 fails before parsing and the body is closed by
                // hand; on the parsing path string() reads and closes it.
                if (response.code() != 200 || response.body() == null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    finish(listener, false, "上传失败");
                    return;
                }
                Response result;
                try {
                    result = JSON.parseObject(response.body().string(), Response.class);
                } catch (Exception e) {
                    finish(listener, false, "上传失败");
                    return;
                }
                // Success also needs the answer's own code to be the text "200". Otherwise the
                // server's msg is shown, or the fixed failure text when it has none.
                if (result != null && "200".equals(result.getCode())) {
                    finish(listener, true, result.getData());
                } else {
                    finish(listener, false, result == null || result.getMsg() == null ? "上传失败" : result.getMsg());
                }
            }
        });
    }

    private static void finish(UpLoadHttpResponseListener listener, boolean success, String text) {
        // Posting keeps every listener call except onStart on the main thread, and onFinish always
        // follows the result callback.
        mainHandler.post(() -> {
            if (success) {
                listener.onSuccess(text);
            } else {
                listener.onFailure(text);
            }
            listener.onFinish();
        });
    }
}
