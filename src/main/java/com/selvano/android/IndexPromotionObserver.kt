/*
 * Receives the raw OkHttp Response of an RxJava Single and routes the outcome into the callbacks
 * of the HttpJson held in jsonRef. onSubscribe fires onStart first. onSuccess reads the body,
 * unwraps a Response envelope, passes data through JniUtil.method02 for matching API paths, and
 * hands a parsed TreeNewestListResponse to onSuccess. HTTP errors, envelope codes other than "200"
 * and exceptions during parsing go to onFail, and onError does the same while showing at most one
 * toast per 30 seconds through a shared last-toast time.
 */
package com.selvano.android

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.common.HttpJson
import com.selvano.android.common.getLastToastTime
import com.selvano.android.common.setLastToastTime
import com.selvano.android.find.bean.TreeNewestListResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * 处理首页推广数据的网络请求回调，包含开始、成功、失败和错误处理
 * [jsonRef] 封装了网络回调的引用对象
 */
class IndexPromotionObserver(private val jsonRef: Ref.ObjectRef<HttpJson<TreeNewestListResponse>>) : SingleObserver<Response> {

    override fun onSuccess(resp: Response) {
        // Only an HTTP 200 body is read; any other status closes the response, reports a fixed
        // failure message and toasts on the current Activity without the throttle.
        if (resp.code == 200) {
            // Held outside the try so the catch can hand the raw text to onHandlerSuccess; it
            // stays empty if reading the body threw.
            var bodyText = ""
            try {
                bodyText = resp.body!!.string()
                val response = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                // The envelope code is a string, checked apart from the HTTP status.
                if (response.code == "200") {
                    val data = if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                        JniUtil.method02(response.data).also { LogUtil.log("MC-NoHttp>>>解密data --->", it) }
                    } else {
                        response.data
                    }
                    // Parsed once only to choose a branch by JSON shape; each branch parses data
                    // again.
                    val obj = JSON.parse(data)
                    if (obj is JSONObject) {
                        jsonRef.element.onSuccess.invoke(JSON.parseObject(data, TreeNewestListResponse::class.java))
                    } else if (obj is JSONArray) {
                        jsonRef.element.onSuccess.invoke(JSON.parseObject(data, object : TypeReference<TreeNewestListResponse>() {}))
                    } else {
                        jsonRef.element.onSuccess.invoke(JSON.parseObject(data, TreeNewestListResponse::class.java))
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    // msg is preferred; data becomes the message when msg is null.
                    jsonRef.element.onFail.invoke(response.msg ?: response.data)
                    response.data
                }
            } catch (e: Exception) {
                jsonRef.element.onFail.invoke("ST网络请求json解析异常")
                jsonRef.element.onHandlerSuccess.invoke(bodyText)
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            resp.close()
            jsonRef.element.onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", jsonRef.element.method)
        }
    }

    override fun onError(t: Throwable) {
        jsonRef.element.onFail.invoke("网络不给力，请稍后重试")
        if (NetUtil.getNetworkType(MyApplication.getInstance()) == -1) {
            if (System.currentTimeMillis() - getLastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getInstance(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - getLastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getInstance(), "服务器开小差啦")
            }
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        jsonRef.element.onStart.invoke()
    }
}
