/*
 * Handles the raw OkHttp Response of a Single the same way IndexPromotionObserver does, reporting
 * through the HttpJson in jsonRef. Calls arrive as onSubscribe, which fires onStart, then either
 * onSuccess, which ends in the onSuccess or onFail callback, or onError, which always calls onFail
 * and may toast. onError's toasts share one last-toast time with IndexPromotionObserver, so a
 * recent toast there suppresses one here.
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
 * 处理首页树木数据加载的网络请求回调
 * [jsonRef] 封装了树木数据请求的回调引用
 */
class IndexTreeDataObserver(private val jsonRef: Ref.ObjectRef<HttpJson<TreeNewestListResponse>>) : SingleObserver<Response> {

    override fun onSuccess(resp: Response) {
        if (resp.code == 200) {
            var body = ""
            // An exception from reading, unwrapping, JniUtil.method02 or parsing lands in the
            // catch, which calls onFail and then onHandlerSuccess with whatever body text was
            // read.
            try {
                body = resp.body!!.string()
                val response = JSON.parseObject(body, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                if (response.code == "200") {
                    // Only URLs accepted by MethodApi.matchesApiPath send data through
                    // JniUtil.method02; other URLs use data unchanged.
                    val data = if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                        JniUtil.method02(response.data).also { LogUtil.log("MC-NoHttp>>>解密data --->", it) }
                    } else {
                        response.data
                    }
                    val obj = JSON.parse(data)
                    if (obj is JSONObject) {
                        jsonRef.element.onSuccess.invoke(JSON.parseObject(data, TreeNewestListResponse::class.java))
                    } else if (obj is JSONArray) {
                        jsonRef.element.onSuccess.invoke(JSON.parseObject(data, object : TypeReference<TreeNewestListResponse>() {}))
                    } else {
                        // Any other JSON shape is still parsed into a TreeNewestListResponse for
                        // onSuccess and is only logged.
                        jsonRef.element.onSuccess.invoke(JSON.parseObject(data, TreeNewestListResponse::class.java))
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    jsonRef.element.onFail.invoke(response.msg ?: response.data)
                    response.data
                }
            } catch (e: Exception) {
                jsonRef.element.onFail.invoke("ST网络请求json解析异常")
                jsonRef.element.onHandlerSuccess.invoke(body)
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            // The body is never read on this path, so the response is closed before the failure is
            // reported.
            resp.close()
            jsonRef.element.onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", jsonRef.element.method)
        }
    }

    override fun onError(t: Throwable) {
        jsonRef.element.onFail.invoke("网络不给力，请稍后重试")
        // A network type of -1 picks the no-network text, any other value the server text. For
        // example, with the last toast at 0 ms, a failure at 20000 ms shows nothing, while one at
        // 31000 ms shows a toast and stores 31000.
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
