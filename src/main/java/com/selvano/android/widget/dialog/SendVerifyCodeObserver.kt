/*
 * Routes the result of one HTTP call to the callbacks of the HttpJson held in jsonRef: onStart on
 * subscription, then onSuccess or onFail. An HTTP 200 body whose inner code is "200" has its data
 * handed to onSuccess; other statuses, parse errors and transport errors reach onFail, with toasts
 * throttled by the shared lastToastTime.
 */
package com.selvano.android.widget.dialog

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
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response
import com.selvano.miaolib.http.Response as ApiResponse

/**
 * jsonRef.element must be set before subscribing, since every callback dereferences it with !!.
 */
class SendVerifyCodeObserver(
    private val jsonRef: Ref.ObjectRef<HttpJson<Any>?>,
) : SingleObserver<Response> {

    override fun onSuccess(resp: Response) {

        if (resp.code == 200) {
            // The body can only be read once; keep it for the error path
            var bodyString: String? = null
            try {
                // body!! throws when there is no body, landing in the catch below.
                bodyString = resp.body!!.string()
                val response = JSON.parseObject(bodyString, ApiResponse::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                if (response.code == "200") {
                    var data: String
                    //匹配是 api 的，需要解密
                    if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                        data = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", data)
                    } else {
                        data = response.data
                    }

                    val obj = JSON.parse(data)
                    // An object is re-parsed as ApiResponse and an array as a list of maps; any
                    // other value, such as a bare number, still takes the ApiResponse parse.
                    if (obj is JSONObject) {
                        // 对象
                        jsonRef.element!!.onSuccess.invoke(JSON.parseObject(data, ApiResponse::class.java))
                    } else if (obj is JSONArray) {
                        // 数组
                        jsonRef.element!!.onSuccess.invoke(JSON.parseObject(data, object : TypeReference<MutableList<MutableMap<String, Any>>>() {}))
                    } else {
                        // 异常
                        jsonRef.element!!.onSuccess.invoke(JSON.parseObject(data, ApiResponse::class.java))
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }

                } else {
                    // A server-side failure reports msg when present and otherwise data.
                    if (response?.msg != null) {
                        jsonRef.element!!.onFail.invoke(response.msg)
                    } else {
                        jsonRef.element!!.onFail.invoke(response.data)
                    }
                    response.data
                }
            } catch (e: Exception) {
                // Any exception from reading, parsing or callbacks reports a generic failure, then
                // gives onHandlerSuccess the raw body, or an empty string if it was never read.
                jsonRef.element!!.onFail.invoke("ST网络请求json解析异常")
                jsonRef.element!!.onHandlerSuccess(bodyString ?: "")
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            // Non-200 status: the body is closed unread, onFail runs and a toast shows on the
            // current activity.
            resp.close()
            jsonRef.element!!.onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", jsonRef.element!!.method)
        }

    }

    override fun onError(e: Throwable) {

        jsonRef.element!!.onFail.invoke("网络不给力，请稍后重试")


        // A -1 network type selects the disconnected message; any other type selects the server
        // message.
        if (NetUtil.getNetworkType(MyApplication.getContext()) == -1) {
            // lastToastTime is shared by both branches, so a toast at t=0 silences either message
            // until t=30001 ms.
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
            }

        } else {
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
            }
        }

    }

    /**
     * onStart runs here, before either result callback.
     */
    override fun onSubscribe(d: Disposable) {
        jsonRef.element!!.onStart.invoke()
    }
}
