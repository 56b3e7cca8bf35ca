/*
 * Completes one OkHttp request for a list of TreeAttrBean by translating the RxJava Single result
 * into calls on the HttpJson held in httpJsonRef. Only a body with HTTP code 200 and envelope code
 * "200" reaches onSuccess. Everything else reaches onFail, with toasts for transport trouble. The
 * flow matches FollowCompanyObserver and PurchaserDataObserver apart from the target type.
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
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * httpJsonRef.element is dereferenced on every callback rather than captured, so reassigning the
 * Ref redirects later calls.
 */
class RecommendObserver(private val httpJsonRef: Ref.ObjectRef<HttpJson<List<TreeAttrBean>>>) : SingleObserver<Response> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(resp: Response) {
        if (resp.code == 200) {
            var bodyText = ""
            try {
                bodyText = resp.body!!.string()
                // OkHttp's string() reads the whole body into memory and closes it, so it can only
                // be called once per response.
                val response = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)

                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)

                if (response.code == "200") {
                    val json = if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                        //  如果是接口方法解密data
                        val jsonString = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", jsonString)
                        jsonString
                    } else {
                        response.data
                    }

                    val parseObject = JSON.parse(json)

                    if (parseObject is JSONObject) {
                        httpJsonRef.element.onSuccess.invoke(JSON.parseObject(json, List::class.java) as List<TreeAttrBean>)
                    } else if (parseObject is JSONArray) {
                        // An array is deserialized via an anonymous TypeReference so each element
                        // becomes a TreeAttrBean.
                        httpJsonRef.element.onSuccess.invoke(
                            JSON.parseObject(
                                json,
                                object : TypeReference<List<TreeAttrBean>>() {}
                            )
                        )
                    } else {
                        httpJsonRef.element.onSuccess.invoke(JSON.parseObject(json, List::class.java) as List<TreeAttrBean>)
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    response.msg?.let { httpJsonRef.element.onFail.invoke(it) }
                        ?: httpJsonRef.element.onFail.invoke(response.data)
                }

            } catch (e: Exception) {
                // Catches failures from reading, parsing, method02 or the onSuccess callback
                // alike; bodyText is still empty if reading the body failed.
                httpJsonRef.element.onFail.invoke("ST网络请求json解析异常")
                httpJsonRef.element.onHandlerSuccess.invoke(bodyText)
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            resp.close()
            httpJsonRef.element.onFail.invoke("网络不给力，请稍后重试")
            // This toast targets the current activity and is not throttled by lastToastTime.
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", httpJsonRef.element.method)
        }

    }

    override fun onError(t: Throwable) {
        httpJsonRef.element.onFail.invoke("网络不给力，请稍后重试")

        if (NetUtil.getNetworkType(MyApplication.getAppContext()) == -1) {
            // Throttle example: lastToastTime at 100000 ms and an error at 125000 ms gives 25000,
            // not over 30000, so no toast; at 131000 ms it shows and the stamp moves.
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getAppContext(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getAppContext(), "服务器开小差啦")
            }
        }

    }

    /**
     * Calls onStart before any result arrives; the Disposable is not kept.
     */
    override fun onSubscribe(d: Disposable) {
        httpJsonRef.element.onStart.invoke()
    }
}
