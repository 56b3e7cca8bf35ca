/*
 * Runs the same observer flow as GetRecommendHttpObserver, but for the growth upsert request,
 * delivering a GrowthUpsertResponse to the HttpJson in the Ref. Subscription triggers onStart,
 * errors trigger onFail and a toast throttled to once per 30 seconds, and successes go through
 * handleResponse. That method needs HTTP 200 and an envelope code of "200" before it deserializes
 * the possibly transformed data.
 */
package com.selvano.android.mytreewarehouse

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.common.HttpJson
import com.selvano.android.common.lastToastTime
import com.selvano.android.common.setLastToastTime
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

class GrowthUpsertHttpObserver(private val ref: Ref.ObjectRef<*>) : SingleObserver<okhttp3.Response> {
    override fun onSuccess(t: Response) {
        handleResponse(t)
    }

    override fun onSubscribe(d: Disposable) {
        (ref.element as HttpJson).onStart()
    }

    override fun onError(e: Throwable) {
        (ref.element as HttpJson).onFail("网络不给力，请稍后重试")
        // -1 from getNetType picks the no-connection text, and any other value picks the server
        // text.
        if (NetUtil.getNetType(MyApplication.getInstance()) == -1) {
            // The shared last-toast time is updated before showing. This way, repeated failures
            // from any observer within 30000 ms stay silent.
            if (System.currentTimeMillis() - lastToastTime() > 30000){
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getInstance(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime() > 30000){
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getInstance(), "服务器开小差啦")
            }
        }
    }

    fun handleResponse(resp: okhttp3.Response) {
        if (resp.code == 200) {
            var bodyText = ""
            try {
                // Keeping bodyText outside the try lets onParseError receive whatever text was
                // read before a failure.
                bodyText = resp.body!!.string()
                var info = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", info.data)
                if (info.code == "200") {
                    // JniUtil.method02 is applied only to URLs that MethodApi.isEncrypted flags.
                    // The apply block logs the result without changing it.
                    var data = if (MethodApi.isEncrypted(resp.request.url.toString())) JniUtil.method02(info.data).apply { LogUtil.log("MC-NoHttp>>>解密data --->", this) } else info.data


                    // Each branch produces a GrowthUpsertResponse. The else branch also logs a
                    // parse warning after delivering it.
                    when (JSON.parse(data)) {
                        is JSONObject -> {
                            (ref.element as HttpJson).onSuccess(JSON.parseObject(data, GrowthUpsertResponse::class.java))
                        }
                        is JSONArray -> {
                            (ref.element as HttpJson).onSuccess(JSON.parseObject(data, object :
                                TypeReference<GrowthUpsertResponse>() {}))
                        }
                        else -> {
                            (ref.element as HttpJson).onSuccess(JSON.parseObject(data, GrowthUpsertResponse::class.java))
                            LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                        }
                    }
                } else {
                    // The envelope msg wins when present. Otherwise the data text becomes the
                    // failure message.
                    info.msg?.let { (ref.element as HttpJson).onFail(it) }
                        ?: (ref.element as HttpJson).onFail(info.data)
                    Log.e("httpCore", info.data ?: "")
                }
            } catch (e: Exception) {
                (ref.element as HttpJson).onFail("ST网络请求json解析异常")
                (ref.element as HttpJson).onParseError(bodyText)
                Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            // The unread body is closed here. The toast goes to the current activity without the
            // 30-second throttle.
            resp.close()
            (ref.element as HttpJson).onFail("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (ref.element as HttpJson).url)
        }
    }
}
