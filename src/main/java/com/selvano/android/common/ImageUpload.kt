/*
 * Uploads one image file as a multipart form POST to the base URL plus url, and hands the result
 * to a LiteNetResponseListener. A new client is built on each call, apart from Http.client. These
 * uploads therefore carry no LogInterceptor, cookie or token header, and Http.cancelRequests
 * cannot reach them.
 */
package com.selvano.android.common

import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object ImageUpload {

    fun upload(url: String, imgPath: String, liteNetResponseListener: LiteNetResponseListener<*>) {

        val builder = OkHttpClient.Builder()

        builder.readTimeout(20, TimeUnit.SECONDS)

        builder.connectTimeout(6, TimeUnit.SECONDS)

        builder.writeTimeout(60, TimeUnit.SECONDS)

        val okHttpClient: OkHttpClient

        // Both branches retry on connection failure. The proxy is bypassed only for this exact
        // base URL.
        if ("https://api.app.example" == MiaoLibApplication.getInstance().getBaseUrl()) {
            okHttpClient = builder
                .retryOnConnectionFailure(true)
                .proxy(Proxy.NO_PROXY)
                .build()
        } else {
            okHttpClient = builder
                .retryOnConnectionFailure(true)
                .build()
        }

        // The file is labeled image/jpeg whatever its format.
        val imageBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), File(imgPath))

        LogUtil.log("ST>>>上传连接", MiaoLibApplication.getInstance().getBaseUrl() + url)
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("build", "4024000")
            .addFormDataPart("platform", "Android")
            .addFormDataPart("img", imgPath, imageBody)
            .build()
        val request = Request.Builder()
            .url(MiaoLibApplication.getInstance().getBaseUrl() + url)
            .post(requestBody)
            .build()

        val call = okHttpClient.newCall(request)
        // Asynchronous: the listener is called back on an OkHttp thread.
        call.enqueue(liteNetResponseListener)

    }

}
