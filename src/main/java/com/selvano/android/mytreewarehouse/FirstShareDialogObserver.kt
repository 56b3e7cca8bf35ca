/*
 * Turns an OkHttp response delivered through an RxJava Single into a FirstShareDialogBean result
 * and reports it on the HttpJson held in the ref. onSubscribe fires onStart. Then onSuccess or
 * onError reports through onSuccess, onFail or onHandlerSuccess. A body counts as success only
 * when both the HTTP status and the envelope code are 200. Error toasts are rate-limited by the
 * timestamp behind getLastToastTime and setLastToastTime.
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
import com.selvano.android.common.getLastToastTime
import com.selvano.android.common.setLastToastTime
import com.selvano.android.mytreewarehouse.bean.FirstShareDialogBean
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * Each callback re-reads element and casts it to HttpJson, so the ref must hold an HttpJson before
 * subscription.
 */
class FirstShareDialogObserver(private val httpJsonRef: Ref.ObjectRef<*>): SingleObserver<Response> {

    override fun onSubscribe(d: Disposable) {
        (httpJsonRef.element as HttpJson<Any?>).onStart.invoke()
    }

    override fun onSuccess(resp: Response) {
        if (resp.code==200) {
            var bodyText = ""
            try {
                // string() reads and closes the body; if it throws, bodyText keeps its initial
                // value and the catch passes that to onHandlerSuccess.
                bodyText = resp.body!!.string()
                val jsonDataBody: com.selvano.miaolib.http.Response = JSON.parseObject<com.selvano.miaolib.http.Response>(bodyText, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", jsonDataBody.data)
                // An HTTP 200 whose envelope code is anything else goes to onFail below.
                if (jsonDataBody.code=="200") {
                    // Only URLs accepted by MethodApi.matchesApiPath have their data passed
                    // through JniUtil.method02; all others are parsed as received.
                    val data = if (MethodApi.matchesApiPath(resp.request.url.toString())){
                        JniUtil.method02(jsonDataBody.data).apply {
                            LogUtil.log("MC-NoHttp>>>解密data --->", this)
                        }
                    }else{
                        jsonDataBody.data
                    }
                    // JSON.parse only tests the shape: an object binds straight to
                    // FirstShareDialogBean, and an array goes through
                    // FirstShareDialogTypeReference.
                    when (JSON.parse(data)) {
                        is JSONObject -> (httpJsonRef.element as HttpJson<Any?>).onSuccess.invoke(JSON.parseObject(data, FirstShareDialogBean::class.java))
                        is JSONArray -> (httpJsonRef.element as HttpJson<Any?>).onSuccess.invoke(JSON.parseObject<FirstShareDialogBean>(data, FirstShareDialogTypeReference()))
                        else -> {
                            (httpJsonRef.element as HttpJson<Any?>).onSuccess.invoke(JSON.parseObject(data, FirstShareDialogBean::class.java))
                            LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                        }
                    }
                }
                else {
                    // A null msg falls back to the data field as the failure text.
                    if (jsonDataBody.msg != null) {
                        (httpJsonRef.element as HttpJson<Any?>).onFail.invoke(jsonDataBody.msg)
                    }
                    else {
                        (httpJsonRef.element as HttpJson<Any?>).onFail.invoke(jsonDataBody.data)
                    }
                    jsonDataBody.data
                }
            } catch (e: Exception) {
                (httpJsonRef.element as HttpJson<Any?>).onFail.invoke("ST网络请求json解析异常")
                (httpJsonRef.element as HttpJson<Any?>).onHandlerSuccess.invoke(bodyText)
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }

        }
        else {
            // The body is never read on this path, so closing the response here releases the
            // connection.
            resp.close()
            (httpJsonRef.element as HttpJson<Any?>).onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (httpJsonRef.element as HttpJson<Any?>).method)
        }
    }

    override fun onError(t: Throwable) {
        (httpJsonRef.element as HttpJson<Any?>).onFail.invoke("网络不给力，请稍后重试")
        val NETWORK_ERROR = -1  //网络错误
        if (NetUtil.getNetworkType(MyApplication.appContext) == NETWORK_ERROR) {
            // With the last toast at 100000 ms, an error at 120000 ms (gap 20000) shows nothing;
            // one at 131000 ms (gap 31000) toasts and stores the new time.
            if (System.currentTimeMillis() - getLastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.appContext, "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - getLastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.appContext, "服务器开小差啦")
            }
        }
    }
}
