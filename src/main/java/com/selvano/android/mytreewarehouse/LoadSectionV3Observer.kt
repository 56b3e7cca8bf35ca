/*
 * Turns an OkHttp response from an RxJava Single into callbacks on the HttpJson held in the shared
 * ObjectRef. onSubscribe calls onStart first. On HTTP 200, onSuccess reads the body, checks the
 * envelope's own code, runs the data through JniUtil.method02 when the URL matches MethodApi, and
 * parses it into a BenchDataResponse for onSuccess. A non-200 status, a non-"200" envelope code, a
 * read or parse failure and a transport error each end in onFail. Error toasts in onError are
 * rate-limited through the shared lastToastTime.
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
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * The holder's element is read at each callback, so the result goes to whichever HttpJson the ref
 * points to at that moment.
 */
class LoadSectionV3Observer(private  val holder :  Ref.ObjectRef<HttpJson>) : SingleObserver<Response> {
    override fun onSuccess(resp: Response) {
        // Only the HTTP status is checked here; the envelope's code string is checked separately
        // after parsing.
        if (resp.code == 200) {
            // The body can only be read once, so it is kept for the error callback
            var bodyString: String? = null
            try {
                bodyString = resp.body!!.string()
                val response: com.selvano.miaolib.http.Response =
                    JSON.parseObject(bodyString, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)

                // An HTTP 200 body can still carry a failing envelope, e.g. code "500" takes the
                // else branch and ends in onFail.
                if ("200" == response.code) {
                    var data = response.data
                    // Data from URLs that MethodApi matches goes through JniUtil.method02 before
                    // parsing; data from other URLs is parsed as received.
                    if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                        data = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", data)
                    }
                    // JSON.parse only decides the branch; every branch then deserializes into
                    // BenchDataResponse, and a failure there lands in the catch below.
                    val parse = JSON.parse(data)
                    if (parse is JSONObject) {
                        holder.element.onSuccess(
                            JSON.parseObject(
                                data,
                                BenchDataResponse::class.java
                            )
                        )
                    } else if (parse is JSONArray) {
                        holder.element.onSuccess(
                            JSON.parseObject(
                                data,
                                object : TypeReference<BenchDataResponse>() {}
                            )
                        )
                    } else {
                        holder.element.onSuccess(JSON.parseObject(data, BenchDataResponse::class.java))
                        LogUtil.log("ST网络请求json解析异常","json 解析异常")
                    }
                } else {
                    // msg is preferred as the failure text, with data as the fallback when msg is
                    // null.
                    if (response.msg != null) {
                        holder.element.onFail(response.msg)
                    } else {
                        holder.element.onFail(response.data)
                    }

                    response.data
                }

            } catch (e: Exception) {
                // After the generic failure, the raw body goes to onHandlerSuccess, or an empty
                // string if reading the body itself threw.
                holder.element.onFail("ST网络请求json解析异常")
                holder.element.onHandlerSuccess(bodyString ?: "")
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }

        } else {
            // The body is never read on this path, so the response is closed here to release it.
            resp.close()
            holder.element.onFail("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", holder.element.method)
        }
    }

    override fun onSubscribe(d: Disposable) {
        holder.element.onStart()
    }

    override fun onError(t: Throwable) {
        holder.element.onFail("网络不给力，请稍后重试")
        val currentTimeMillis = System.currentTimeMillis()
        // lastToastTime is shared by both branches, so this method shows at most one toast per 30
        // seconds: errors at 0 s and 20 s give one toast, and a third at 35 s gives another.
        val diff = currentTimeMillis - lastToastTime
        // A network state of -1 picks the disconnected message; any other value picks the server
        // message.
        if (NetUtil.getNetWorkState(MyApplication.getContext()) == -1) {
            if (diff > 30 * 1000L) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (diff > 30 * 1000L) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
            }
        }

    }
}
