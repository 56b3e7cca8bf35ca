/*
 * Feeds an RxJava Single of OkHttp Response into the HttpJson held in jsonRef and decodes the
 * unwrapped payload into BenchBannerResponse. onStart fires on subscription, and then exactly one
 * of onError or onSuccess reports the outcome. The HttpJson is read from jsonRef.element at each
 * callback rather than captured once. A 200 reply is unwrapped from the common envelope,
 * optionally passed through JniUtil.method02, and bound by its JSON shape. Transport-error toasts
 * share a 30-second throttle through getLastToastTime and setLastToastTime.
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

internal class LoadVipAndBannerObserver(
    private val jsonRef: Ref.ObjectRef<HttpJson>
) : SingleObserver<Response> {
    override fun onSubscribe(d: Disposable) {
        jsonRef.element.onStart()
    }

    /**
     * onFail always comes before any toast. NetUtil.getNetworkState returning -1 selects one
     * message, and any other value selects the other.
     */
    override fun onError(e: Throwable) {
        jsonRef.element.onFail("网络不给力，请稍后重试")
        if (NetUtil.getNetworkState(MyApplication.getContext()) == -1) {
            // The stored time is the throttle. If the last toast was at 5000, then at 35000 the
            // difference is exactly 30000 and no toast is shown, while at 35001 the toast is shown
            // and 35001 is stored.
            if (System.currentTimeMillis() - getLastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - getLastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
            }
        }
    }

    override fun onSuccess(t: Response) {
        if (t.code == 200) {
            // the body can be read only once, so it is kept for the error path
            var bodyString: String? = null
            try {
                bodyString = t.body!!.string()
                val response: com.selvano.miaolib.http.Response =
                    JSON.parseObject(bodyString, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                // A missing or different envelope code falls through to the failure branch,
                // because the string comparison is with "200".
                if ("200" == response.code) {
                    val key = t.request.url.toString()
                    // Whether response.data is replaced by the result of JniUtil.method02 depends
                    // only on MethodApi.isEncryptApi for the full request URL string.
                    val json: String = if ((MethodApi.isEncryptApi(key))) {
                        val decrypted: String = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", decrypted)
                        decrypted
                    } else {
                        response.data
                    }

                    // The shape is checked first, and then json is parsed again into the binding
                    // chosen for that shape.
                    val data = JSON.parse(json)
                    if (data is JSONObject) {
                        val listEntity = JSON.parseObject(
                            json,
                            BenchBannerResponse::class.java
                        )
                        jsonRef.element.onSuccess(listEntity)
                    } else if (data is JSONArray) {
                        val listEntity = JSON.parseObject(
                            json,
                            BenchBannerTypeReference()
                        )
                        jsonRef.element.onSuccess(listEntity)
                    } else {
                        val `object` = JSON.parseObject(
                            json,
                            BenchBannerResponse::class.java
                        )
                        jsonRef.element.onSuccess(`object`)
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    // The failure text is msg when it is not null, and otherwise the envelope's
                    // data.
                    if (response.msg != null) {
                        jsonRef.element.onFail(response.msg)
                    } else {
                        jsonRef.element.onFail(response.data)
                    }
                    response.data
                }
            } catch (e: Exception) {
                // Catches failures in reading, parsing, method02 and the HttpJson callbacks alike.
                // onHandlerSuccess receives the raw body, or an empty string if it was never read.
                jsonRef.element.onFail("ST网络请求json解析异常")
                jsonRef.element.onHandlerSuccess(bodyString ?: "")
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            // The unread body is released here. This toast goes to the current activity without
            // the throttle.
            t.close()
            jsonRef.element.onFail("网络不给力，请稍后重试")
            ToastUtil.show(
                AppManager.getAppManager().currentActivity(),
                "网络不给力，请稍后重试"
            )
            LogUtil.log(
                "ST网络请求框架该请求接口异常",
                jsonRef.element.method
            )
        }
    }
}
