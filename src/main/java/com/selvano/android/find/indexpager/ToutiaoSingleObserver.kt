/*
 * Turns an OkHttp Response delivered through an RxJava Single into calls on the HttpJson held in
 * httpJsonRef. It calls onStart on subscription, then either onSuccess with a parsed
 * ToutiaoResponse or onFail with a message. A successful call unwraps a miaolib Response envelope,
 * runs its data through JniUtil.method02 for URLs matching MethodApi, and parses the result.
 * Errors also raise toasts; those in onError are rate-limited through the shared lastToastTime.
 */
package com.selvano.android.find.indexpager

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
import com.selvano.android.treeManager.ToutiaoResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import okhttp3.Response

/**
 * httpJsonRef.element must hold an HttpJson<ToutiaoResponse>, because every callback casts it and
 * any other type throws ClassCastException.
 */
class ToutiaoSingleObserver(private val httpJsonRef: Ref.ObjectRef<*>) : SingleObserver<Response> {
    override fun onSuccess(resp: Response) {
        // Only HTTP 200 reaches parsing; the envelope carries its own code, checked separately as
        // the string "200".
        if(resp.code == 200){
            // 响应体只能读取一次，保留文本供异常时回调
            var bodyText: String? = null
            try {
                // A null body throws here and lands in the catch, which then passes an empty
                // string to onHandlerSuccess.
                val body = resp.body!!
                // string() consumes and closes the body, so this path needs no resp.close().
                bodyText = body.string()
                val jsonDataBody = JSON.parseObject(
                        bodyText,
                        com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", jsonDataBody.data)
                if (jsonDataBody.code == "200") {
                    val jsonStr: String
                    // Only URLs matching MethodApi paths have their data run through
                    // JniUtil.method02; all others use data as-is.
                    if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                        jsonStr = JniUtil.method02(jsonDataBody.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->",  jsonStr)
                    } else {
                        jsonStr = jsonDataBody.data
                    }
                    // This parse only picks the branch; each branch parses jsonStr again into
                    // ToutiaoResponse.
                    val result = JSON.parse(jsonStr)
                    if (result is JSONObject) {
                        val data = JSON.parseObject(jsonStr, ToutiaoResponse::class.java)
                        (httpJsonRef.element as HttpJson<ToutiaoResponse>).onSuccess.invoke(data)
                    } else if (result is JSONArray) {
                        val data = JSON.parseObject(jsonStr, ToutiaoResponseTypeRef())
                        (httpJsonRef.element as HttpJson<ToutiaoResponse>).onSuccess.invoke(data)
                    } else {
                        (httpJsonRef.element as HttpJson<ToutiaoResponse>).onSuccess.invoke(JSON.parseObject(jsonStr, ToutiaoResponse::class.java))
                        // A result that is neither object nor array still reaches onSuccess before
                        // this log.
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    // A failing envelope reports msg, or data when msg is null.
                    if (jsonDataBody.msg != null) {
                        (httpJsonRef.element as HttpJson<ToutiaoResponse>).onFail.invoke(jsonDataBody.msg)
                    } else {
                        (httpJsonRef.element as HttpJson<ToutiaoResponse>).onFail.invoke(jsonDataBody.data)
                    }
                }
            } catch (e: Exception) {
                (httpJsonRef.element as HttpJson<ToutiaoResponse>).onFail.invoke("ST网络请求json解析异常")
                (httpJsonRef.element as HttpJson<ToutiaoResponse>).onHandlerSuccess.invoke(bodyText ?: "")
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        }else{
            // This path never reads the body, so the response is closed explicitly.
            resp.close()
            (httpJsonRef.element as HttpJson<ToutiaoResponse>).onFail.invoke("网络不给力，请稍后重试")
            // Every non-200 status toasts on the current activity, without the 30-second throttle
            // used in onError.
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (httpJsonRef.element as HttpJson<ToutiaoResponse>).method)
        }
    }

    /**
     * onFail always runs; only the toast that follows is throttled.
     */
    override fun onError(t: Throwable) {
        (httpJsonRef.element as HttpJson<ToutiaoResponse>).onFail.invoke("网络不给力，请稍后重试")
        // A -1 network state picks the no-network message; any other state picks the server
        // message.
        if (NetUtil.getNetworkState(MyApplication.getAppContext()) == -1) {
            //30秒只弹一次
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(
                    MyApplication.getAppContext(),
                    "亲，网络断了哦，请检测网络设置"
                )
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getAppContext(), "服务器开小差啦")
            }
        }
    }

    /**
     * Runs onStart on subscription, before onSuccess or onError.
     */
    override fun onSubscribe(d: Disposable) {
        (httpJsonRef.element as HttpJson<ToutiaoResponse>).onStart.invoke()
    }
}
