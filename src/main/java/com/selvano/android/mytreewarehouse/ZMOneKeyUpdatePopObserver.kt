/*
 * Feeds an RxJava Single of OkHttp Response into the HttpJson in jsonRef and decodes payloads into
 * ZhenMiaoOneKeyUpPopResponse. Subscription triggers onStart, and then the Single ends in either
 * onError or onSuccess. jsonRef.element is read at each callback, so the HttpJson current at that
 * moment is the one notified. Successful replies are unwrapped from the shared envelope,
 * optionally passed through JniUtil.method02, and bound according to their JSON shape.
 * Transport-error toasts are rate-limited to one per 30 seconds through getLastToastTime and
 * setLastToastTime.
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
import com.selvano.android.mytreewarehouse.bean.ZhenMiaoOneKeyUpPopResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

internal class ZMOneKeyUpdatePopObserver(
    private val jsonRef: Ref.ObjectRef<HttpJson>
) : SingleObserver<Response> {
    override fun onSubscribe(d: Disposable) {
        jsonRef.element.onStart()
    }

    /**
     * The failure is reported to HttpJson unconditionally. Which toast is chosen depends on
     * getNetworkState returning -1, and either one is shown only when the throttle allows.
     */
    override fun onError(e: Throwable) {
        jsonRef.element.onFail("网络不给力，请稍后重试")
        if (NetUtil.getNetworkState(MyApplication.getContext()) == -1) {
            // The elapsed time must exceed 30000 ms. With the last toast at 20000, a time of 50000
            // is not enough, while 50001 shows the toast and records 50001.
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
                // The string comparison treats a null or non-"200" code as failure.
                if ("200" == response.code) {
                    val key = t.request.url.toString()
                    // The request URL alone decides whether JniUtil.method02 transforms
                    // response.data before it is parsed.
                    val json: String = if ((MethodApi.isEncryptApi(key))) {
                        val decrypted: String = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", decrypted)
                        decrypted
                    } else {
                        response.data
                    }

                    // The generic parse only picks the binding path. The same json string is
                    // parsed again below.
                    val data = JSON.parse(json)
                    if (data is JSONObject) {
                        val listEntity = JSON.parseObject(
                            json,
                            ZhenMiaoOneKeyUpPopResponse::class.java
                        )
                        jsonRef.element.onSuccess(listEntity)
                    } else if (data is JSONArray) {
                        val listEntity = JSON.parseObject(
                            json,
                            ZhenMiaoOneKeyUpPopTypeReference()
                        )
                        jsonRef.element.onSuccess(listEntity)
                    } else {
                        val `object` = JSON.parseObject(
                            json,
                            ZhenMiaoOneKeyUpPopResponse::class.java
                        )
                        jsonRef.element.onSuccess(`object`)
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    // The msg field takes precedence as the failure text, and data is the
                    // fallback.
                    if (response.msg != null) {
                        jsonRef.element.onFail(response.msg)
                    } else {
                        jsonRef.element.onFail(response.data)
                    }
                    response.data
                }
            } catch (e: Exception) {
                // Any exception from reading, parsing, method02 or the HttpJson callbacks lands
                // here. onFail is followed by onHandlerSuccess with the raw body, or an empty
                // string if it was not read.
                jsonRef.element.onFail("ST网络请求json解析异常")
                jsonRef.element.onHandlerSuccess(bodyString ?: "")
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            // The body is closed explicitly because only the 200 path consumes it. This path shows
            // an unthrottled toast on the current activity.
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
