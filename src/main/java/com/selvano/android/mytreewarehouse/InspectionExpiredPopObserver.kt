/*
 * Feeds an RxJava Single of OkHttp Response into the HttpJson held in jsonRef and decodes
 * successful payloads into InspectionExpiredResponse. onSubscribe reports onStart, and then the
 * Single delivers either onError or onSuccess. Each callback reads jsonRef.element when it runs,
 * so whichever HttpJson the holder contains at that moment is notified. Transport-error toasts use
 * a 30-second throttle whose timestamp is read and written through getLastToastTime and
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
import com.selvano.android.treeManager.InspectionExpiredResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

internal class InspectionExpiredPopObserver(
    private val jsonRef: Ref.ObjectRef<HttpJson>
) : SingleObserver<Response> {
    override fun onSubscribe(d: Disposable) {
        jsonRef.element.onStart()
    }

    /**
     * Reports the fixed failure text first. The toast chosen afterwards depends on whether
     * NetUtil.getNetworkState returns -1, and it is shown only when the throttle allows.
     */
    override fun onError(e: Throwable) {
        jsonRef.element.onFail("网络不给力，请稍后重试")
        if (NetUtil.getNetworkState(MyApplication.getContext()) == -1) {
            // More than 30000 ms must have passed since the last toast. With the last toast at
            // 10000, a time of 40000 gives exactly 30000, so nothing is shown; at 40001 the toast
            // appears and 40001 is stored.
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
                // The envelope code is compared as a string, so any other value, including null,
                // is handled as a server-side failure.
                if ("200" == response.code) {
                    val key = t.request.url.toString()
                    // The request URL decides whether response.data goes through JniUtil.method02
                    // first; otherwise the raw data string is parsed directly.
                    val json: String = if ((MethodApi.isEncryptApi(key))) {
                        val decrypted: String = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", decrypted)
                        decrypted
                    } else {
                        response.data
                    }

                    // This generic parse only reveals the JSON shape. json is then parsed a second
                    // time into the target type.
                    val data = JSON.parse(json)
                    if (data is JSONObject) {
                        val listEntity = JSON.parseObject(
                            json,
                            InspectionExpiredResponse::class.java
                        )
                        jsonRef.element.onSuccess(listEntity)
                    } else if (data is JSONArray) {
                        val listEntity = JSON.parseObject(
                            json,
                            InspectionExpiredTypeReference()
                        )
                        jsonRef.element.onSuccess(listEntity)
                    } else {
                        val `object` = JSON.parseObject(
                            json,
                            InspectionExpiredResponse::class.java
                        )
                        jsonRef.element.onSuccess(`object`)
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    // Uses the envelope's msg as the failure text when it is present, and
                    // otherwise uses its data.
                    if (response.msg != null) {
                        jsonRef.element.onFail(response.msg)
                    } else {
                        jsonRef.element.onFail(response.data)
                    }
                    response.data
                }
            } catch (e: Exception) {
                // Any exception in the block ends up here, including one thrown by an HttpJson
                // callback. onFail is followed by onHandlerSuccess with the raw body, or with an
                // empty string if reading the body failed.
                jsonRef.element.onFail("ST网络请求json解析异常")
                jsonRef.element.onHandlerSuccess(bodyString ?: "")
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            // Only the 200 branch consumes the body through string(), so here it is closed
            // explicitly. This path toasts on the current activity without the 30-second throttle.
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
