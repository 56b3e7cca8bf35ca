/*
 * Adapts an RxJava Single of OkHttp responses to the HttpJson callback object held in a
 * Ref.ObjectRef. onSubscribe calls onStart, onSuccess hands the response to handleResponse, and
 * onError reports a failure and may show a throttled toast. handleResponse checks the HTTP status,
 * parses a server envelope, optionally passes its data through JniUtil.method02, and delivers a
 * RecommendTreeBean through onSuccess or an error text through onFail. Every callback casts
 * ref.element to HttpJson, so the ref must hold one before subscription starts.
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
import com.selvano.android.mytreewarehouse.bean.RecommendTreeBean
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

class GetRecommendHttpObserver(private val ref: Ref.ObjectRef<*>) : SingleObserver<okhttp3.Response> {
    override fun onSuccess(t: Response) {
        handleResponse(t)

    }

    override fun onSubscribe(d: Disposable) {
        (ref.element as HttpJson).onStart()
    }

    override fun onError(e: Throwable) {
        (ref.element as HttpJson).onFail("网络不给力，请稍后重试")
        // A network type of -1 selects the no-connection message; any other value gets the
        // server-trouble message. onFail has already run in both cases.
        if (NetUtil.getNetType(MyApplication.getInstance()) == -1) {
            // The toast only appears if more than 30000 ms have passed since the shared last-toast
            // time. For example, a last toast at 10000 and a failure at 35000 gives 25000, so
            // nothing is shown. The timestamp is set before showing.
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


    /**
     * Only HTTP 200 reads the body. Any other status closes the response and fails with a generic
     * message.
     */
    fun handleResponse(resp: Response) {
        if (resp.code == 200) {
            var bodyText = ""
            try {
                // bodyText is declared outside the try so the catch block can pass the raw text to
                // onParseError. string() consumes the body, so it is read exactly once here.
                bodyText = resp.body!!.string()
                var info = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", info.data)
                // This is the envelope's own code, compared as the string "200". It is separate
                // from the HTTP status checked above.
                if (info.code == "200") {
                    // When MethodApi.isEncrypted matches the request URL, info.data goes through
                    // JniUtil.method02 before parsing. Otherwise it is used as is.
                    val data = if (MethodApi.isEncrypted(resp.request.url.toString())) {
                        JniUtil.method02(info.data).apply {
                            LogUtil.log("MC-NoHttp>>>解密data --->", this)
                        }
                    } else
                        info.data
                    // JSON.parse only inspects the shape. Every branch still deserializes to
                    // RecommendTreeBean, and any exception thrown here lands in the catch below.
                    when (JSON.parse(data)) {
                        is JSONObject -> {
                            (ref.element as HttpJson).onSuccess(JSON.parseObject(data, RecommendTreeBean::class.java))
                        }
                        is JSONArray -> {
                            (ref.element as HttpJson).onSuccess(JSON.parseObject(data, object :
                                TypeReference<RecommendTreeBean>() {}))
                        }

                        else -> {
                            (ref.element as HttpJson).onSuccess(JSON.parseObject(data, RecommendTreeBean::class.java))
                            LogUtil.log("ST网络请求json解析异常", "json 解析异常")

                        }
                    }
                } else {
                    // A non-null msg is preferred as the failure text. Otherwise info.data is
                    // passed to onFail.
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
            // The body was never read on this path, so close releases the response. This toast
            // targets the current activity and is not throttled, unlike the ones in onError.
            resp.close()
            (ref.element as HttpJson).onFail("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (ref.element as HttpJson).url)
        }
    }
}
