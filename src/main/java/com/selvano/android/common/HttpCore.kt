/*
 * Sends a JSON request described by an HttpJson builder and reports through its callbacks.
 * httpJsonSa runs the builder block, merges the fields into one JSON body and prefixes the base
 * URL. It then runs the call on an io thread through Single, with onSuccess and onFail delivered
 * on the main thread. buildRequest adds cookie, token header and tag, and execute2 runs the call
 * synchronously.
 */
package com.selvano.android.common

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.baselib.MiaoLibApplication
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.util.NetUtil
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Holds the time of the last error toast, shared by all requests. onError shows a toast only after
 * more than 30,000 ms: after a toast at 0 s, an error at 20 s shows none and one at 31 s shows
 * again.
 */
var lastToastTime: Long = 0

fun httpJsonSa(http: HttpJson<BsResponse<Any>>.() -> Unit) {

    val httpCore = HttpJson<BsResponse<Any>>()

    //调用http方法，传递builder参数进来
    http(httpCore)

    // Http.extra is the base, then params and then bodyObject are merged over it, so a later key
    // of the same name wins. For example, extra {a:1} with params {a:2} sends a=2.
    val json = if (httpCore.includeCommon) {
        JSON.toJSON(Http.extra) as JSONObject
    } else {
        JSONObject()
    }

    val params = httpCore.params
    // Only a request with params (or a body object, below) is sent as post; one without keeps the
    // method the builder set.
    if (params.isNotEmpty()) {
        json.putAll(JSON.toJSON(httpCore.params) as JSONObject)
        httpCore.method = "post"
    }

    val bodyObject = httpCore.bodyObject
    if (bodyObject != null) {
        json.putAll(JSON.toJSON(httpCore.bodyObject) as JSONObject)
        httpCore.method = "post"
    }

    // The body is always built, but buildRequest attaches it only for post, put and delete.
    httpCore.body = RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(),
        json.toJSONString()
    )

    // 拼接服务器基础地址
    httpCore.url = MiaoLibApplication.getInstance().getBaseUrl() + httpCore.url

    val single = Single.create<Response> {
        emitResponse(httpCore, it)
    }

    // subscribeOn runs emitResponse on an io thread, and observeOn moves onSuccess and onError to
    // the main thread. onSubscribe, and so onStart, fires before the request runs.
    single.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(object : SingleObserver<Response> {

            override fun onSubscribe(d: Disposable) {
                httpCore.onStart()
            }

            override fun onSuccess(resp: Response) {
                if (resp.code == 200) {
                    val response = try {
                        // A body that does not parse into BsResponse is reported through onFail.
                        JSON.parseObject<BsResponse<Any>>(resp.body!!.string(),
                            object : TypeReference<BsResponse<Any>>() {

                            })
                    } catch (e: Exception) {
                        httpCore.onFail("网络不给力，请稍后重试")
                        return
                    }
                    if (response.code == 200) {
                        //成功
                        httpCore.onSuccess(response)
                    } else {
                        //失败
                        if (response.msg != null) {
                            httpCore.onFail(response.msg)
                            response.toString()
                        } else {
                            // A non-200 body code with no msg still reaches onSuccess, so
                            // onSuccess handlers must check response.code.
                            httpCore.onSuccess(response)
                            "${response}data.msg==null"
                        }
                    }

                } else {
                    // Only the 200 branch reads the body, so it is closed here. This toast is not
                    // throttled by lastToastTime.
                    resp.close()
                    httpCore.onFail("网络不给力，请稍后重试")

                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"
                    )
                    LogUtil.log("ST网络请求框架该请求接口异常", httpCore.url)
                }
            }

            // Transport exceptions report through httpCore.onFail and may also show a toast.
            override fun onError(e: Throwable) {
                // The toast text depends on whether NetUtil.getNetworkType returns -1.
                httpCore.onFail("网络不给力，请稍后重试")
                if (NetUtil.getNetworkType(MyApplication.getContext()) == -1) {
                    if (System.currentTimeMillis() - lastToastTime > 1000 * 30) {
                        lastToastTime = System.currentTimeMillis()
                        ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
                    }
                } else {
                    if (System.currentTimeMillis() - lastToastTime > 1000 * 30) {
                        lastToastTime = System.currentTimeMillis()
                        ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
                    }
                }
            }

        })
}

/**
 * An exception thrown by execute reaches the Single and ends in onError.
 */
private fun emitResponse(httpCore: HttpJson<*>, emitter: SingleEmitter<Response>) {
    val response = execute2(httpCore)
    emitter.onSuccess(response!!)
}

/**
 * Blocks until the response arrives. HttpJson.execute also calls this method.
 */
fun execute2(wrap: HttpJson<*>): Response? {
    val client = Http.client
    val request = buildRequest(wrap)
    return client.newCall(request!!).execute()
}

/**
 * 创建OkHttp request
 *
 */
private fun buildRequest(json: HttpJson<*>): Request? {

    val cookie = FastSharedPreference.getString(Http.context, "my-cookies")

    val token = if (TextUtils.isEmpty(UserBiz.getUserToken())) "" else UserBiz.getUserToken()

    // Only these spellings are recognised. Any other method, including null, yields null, so
    // method must be set to one of them before sending.
    return when (json.method) {
        "Get", "get", "GET" -> Request.Builder().url(json.url!!)
            .addHeader("Cookie", cookie)
            .addHeader("X-Selvano-Token", token)
            .tag(json.tag)
            .build()

        "POST", "Post", "post" -> Request.Builder().url(json.url!!)
            .addHeader("Cookie", cookie)
            .addHeader("X-Selvano-Token", token)
            .post(json.body!!)
            .tag(json.tag)
            .build()

        "PUT", "Put", "put" -> Request.Builder().url(json.url!!)
            .put(json.body!!)
            .addHeader("Cookie", cookie)
            .addHeader("X-Selvano-Token", token)
            .tag(json.tag)
            .build()

        "delete", "DELETE", "Delete" -> Request.Builder().url(json.url!!)
            .addHeader("Cookie", cookie)
            .addHeader("X-Selvano-Token", token)
            .delete(json.body).tag(json.tag)
            .build()
        else -> null
    }
}
