/*
 * Adapts the OkHttp Response of an RxJava Single into HttpJson callbacks carrying
 * VipEquityResponse. onSubscribe leads to onStart, then onSuccess leads into handleResponse.
 * handleResponse accepts only HTTP 200 with envelope code "200", runs JniUtil.method02 on the data
 * when MethodApi.needsDecrypt matches the URL, and maps the JSON by shape. onError covers
 * transport failures and throttles its toast with the shared lastToastTime.
 */
package com.selvano.android.mytreewarehouse

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.common.HttpJson
import com.selvano.android.common.lastToastTime
import com.selvano.android.treeManager.VipEquityResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * Every callback goes through httpJsonRef.element at call time, so the current holder of the ref
 * receives it.
 */
class VipEquityResponseObserver(private val httpJsonRef : Ref.ObjectRef<HttpJson>) : SingleObserver<Response> {

    /**
     * Example: HTTP 200 with envelope code "500" and a null msg sends the envelope's data to
     * onError and logs it under httpCore.
     */
    fun handleResponse(resp: Response) {
        if (resp.code == 200) {
            // Declared before the try so the catch can pass whatever body text was read to
            // onErrorBody, falling back to an empty string.
            var bodyText: String? = null
            try {
                bodyText = resp.body!!.string()
                var response = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                if (response.code == "200") {
                    val url = resp.request.url.toString()
                    // Data from some endpoints arrives encrypted and is decrypted natively
                    val content: String = if (MethodApi.needsDecrypt(url)) {
                        val temp: String = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", temp)
                        temp
                    } else {
                        response.data
                    }
                    // Determines the shape only: content such as [ ... ] becomes a JSONArray and
                    // selects the list type reference.
                    val json = JSON.parse(content)
                    if (json is JSONObject) {
                        httpJsonRef.element.onSuccess(JSON.parseObject(content, VipEquityResponse::class.java))
                    } else if (json is JSONArray) {
                        httpJsonRef.element.onSuccess(JSON.parseObject(content, VipEquityResponseListTypeReference()))
                    } else {
                        // Scalars and other shapes still attempt a VipEquityResponse mapping and
                        // log the mismatch; a thrown exception is handled by the catch.
                        httpJsonRef.element.onSuccess(JSON.parseObject(content, VipEquityResponse::class.java))
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    if (response.msg != null) httpJsonRef.element.onError(response.msg) else httpJsonRef.element.onError(response.data)
                    Log.e("httpCore", response.data ?: "")
                }
            } catch (ex: Exception) {
                httpJsonRef.element.onError("ST网络请求json解析异常")
                val value = bodyText ?: ""
                httpJsonRef.element.onErrorBody(value)
                Log.e("ST网络请求json解析异常", Log.getStackTraceString(ex))
            }
        } else {
            // Closes the whole Response, releasing its unread body, before reporting the error and
            // showing the toast.
            resp.close()
            httpJsonRef.element.onError("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", httpJsonRef.element.requestInfo())
        }
    }

    override fun onSuccess(resp: Response) {
        this.handleResponse(resp)
    }

    override fun onError(t: Throwable) {
        httpJsonRef.element.onError("网络不给力，请稍后重试")

        // Toasts are shown at most once every 30 seconds
        if (NetUtil.networkType(MyApplication.getInstance()) == -1) {
            // The throttle is shared through lastToastTime: a toast from any observer at 0 s
            // suppresses this one until more than 30 s have passed.
            if (System.currentTimeMillis() - lastToastTime > 30 * 1000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getInstance(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime > 30 * 1000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getInstance(), "服务器开小差啦")
            }
        }
    }

    /**
     * RxJava invokes this first, so onStart reaches the callback before any outcome.
     */
    override fun onSubscribe(d: Disposable) {
        httpJsonRef.element.onStart()
    }
}
