/*
 * Turns an OkHttp response from an RxJava Single into callbacks on the HttpJson held in a shared
 * Ref. onSubscribe fires onStart. onSuccess unwraps the server envelope, decodes data for matching
 * URLs, and delivers either a BenchBannerResponse or a failure message. onError reports failure
 * with a toast limited to one every 30 seconds.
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
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import okhttp3.Response

/**
 * ref.element is cast to HttpJson<Any?> on each callback, so it must hold one by the time
 * onSubscribe runs or the cast throws.
 */
class BenchBannerObserver(private val ref: Ref.ObjectRef<*>) : SingleObserver<Response> {
    override fun onSuccess(resp: Response) {
        if (resp.code == 200) {
            // Starts empty so the catch can still pass a string to onHandlerSuccess when reading
            // the body is what failed.
            var bodyText = ""
            try {
                bodyText = resp.body!!.string()
                val response = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                if (response.code == "200") {
                    val url = resp.request.url.toString()
                    // Data from some endpoints is encrypted and must be decoded natively first
                    val jsonData: String = if (MethodApi.matchesApiPath(url)) {
                        val dat = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", dat)
                        dat
                    } else {
                        response.data
                    }

                    // Parsed only to pick a target type. An object becomes a BenchBannerResponse
                    // and an array goes through BenchBannerTypeRef. Any other value is still
                    // parsed as BenchBannerResponse and logged.
                    val array = JSON.parse(jsonData)
                    // The callbacks run inside the try, so an exception thrown by a handler is
                    // also caught and reported as a parse failure.
                    if (array is JSONObject) {
                        (ref.element as HttpJson<Any?>).onSuccess.invoke(JSON.parseObject(jsonData, BenchBannerResponse::class.java))
                    } else if (array is JSONArray) {
                        (ref.element as HttpJson<Any?>).onSuccess.invoke(JSON.parseObject(jsonData, BenchBannerTypeRef()))
                    } else {
                        (ref.element as HttpJson<Any?>).onSuccess.invoke(JSON.parseObject(jsonData, BenchBannerResponse::class.java))
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")

                    }


                } else {
                    // A null msg falls back to the data field as the failure text.
                    if (response.msg != null) {
                        (ref.element as HttpJson<Any?>).onFail.invoke(response.msg)

                    } else {
                        (ref.element as HttpJson<Any?>).onFail.invoke(response.data)

                    }
                    response.data

                }
            } catch (ex: Exception) {
                (ref.element as HttpJson<Any?>).onFail.invoke("ST网络请求json解析异常")
                (ref.element as HttpJson<Any?>).onHandlerSuccess.invoke(bodyText)
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(ex))

            }
        } else {
            // A non-200 body is never read, so the response is closed here; this toast has no
            // throttle.
            resp.close()
            (ref.element as HttpJson<Any?>).onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (ref.element as HttpJson<Any?>).method)
        }
    }

    override fun onSubscribe(d: Disposable) {
        (ref.element as HttpJson<Any?>).onStart.invoke()
    }

    override fun onError(t: Throwable) {
        (ref.element as HttpJson<Any?>).onFail.invoke("网络不给力，请稍后重试")
        //断网
        if (NetUtil.getNetworkType(MyApplication.getContext()) == -1) {
            // Toasts only if more than 30000 ms have passed. With the last toast at 100000 and now
            // at 120000, the gap is 20000, so no toast shows. At 131000 the gap is 31000, so the
            // toast shows and 131000 is recorded.
            if (System.currentTimeMillis()
                    - getLastToastTime() > 30000) {
                setLastToastTime(
                        System.currentTimeMillis())
                ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis()
                    - getLastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
            }
        }
    }
}
