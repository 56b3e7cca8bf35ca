/*
 * Receives one OkHttp Response from an RxJava Single and reports the result through the HttpJson
 * callbacks held in httpJsonRef, typed as a list of RecommendCompanyBean. onSubscribe fires
 * onStart, then onSuccess or onError runs once. An HTTP 200 body is read as a fastjson envelope,
 * and its data string is passed through JniUtil.method02 when MethodApi matches the request URL.
 * The result is then deserialized and handed to onSuccess, and other outcomes call onFail.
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
import com.selvano.android.mytreewarehouse.bean.RecommendCompanyBean
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * element is read at each callback, so whichever HttpJson the Ref holds when the response arrives
 * gets the calls.
 */
class FollowCompanyObserver(private val httpJsonRef: Ref.ObjectRef<HttpJson<List<RecommendCompanyBean>>>) : SingleObserver<Response> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(resp: Response) {
        // HTTP status is checked here as an Int, the envelope's code below as the string "200";
        // both must pass before onSuccess fires.
        if (resp.code == 200) {
            var bodyText = ""
            try {
                // Assigned first so the catch block can hand the raw text to onHandlerSuccess; it
                // stays empty if reading the body throws.
                bodyText = resp.body!!.string()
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
                        httpJsonRef.element.onSuccess.invoke(JSON.parseObject(json, List::class.java) as List<RecommendCompanyBean>)
                    } else if (parseObject is JSONArray) {
                        // A TypeReference keeps RecommendCompanyBean as the element type when
                        // fastjson builds the list.
                        httpJsonRef.element.onSuccess.invoke(
                            JSON.parseObject(
                                json,
                                object : TypeReference<List<RecommendCompanyBean>>() {}
                            )
                        )
                    } else {
                        httpJsonRef.element.onSuccess.invoke(JSON.parseObject(json, List::class.java) as List<RecommendCompanyBean>)
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    response.msg?.let { httpJsonRef.element.onFail.invoke(it) }
                        ?: httpJsonRef.element.onFail.invoke(response.data)
                }

            } catch (e: Exception) {
                // Reached by any exception in the try, including one from the onSuccess callback;
                // onFail runs before onHandlerSuccess receives the raw body.
                httpJsonRef.element.onFail.invoke("ST网络请求json解析异常")
                httpJsonRef.element.onHandlerSuccess.invoke(bodyText)
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            resp.close()
            httpJsonRef.element.onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", httpJsonRef.element.method)
        }

    }

    override fun onError(t: Throwable) {
        httpJsonRef.element.onFail.invoke("网络不给力，请稍后重试")

        if (NetUtil.getNetworkType(MyApplication.getAppContext()) == -1) {
            // With a toast at t=0, an error at 20 s shows none, while one at 31 s shows a toast
            // and resets the shared stamp.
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

    override fun onSubscribe(d: Disposable) {
        httpJsonRef.element.onStart.invoke()
    }
}
