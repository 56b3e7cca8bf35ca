/*
 * Receives an OkHttp Response from an RxJava Single and turns it into calls on the callbacks held
 * by the HttpJson in ref. onSubscribe fires startCallback first. onSuccess hands the response to
 * handleResponse, which checks the HTTP status and parses the body as a wrapper with code, msg and
 * data. handleResponse then passes a BuyVipPopDataBean to successCallback. Business errors, parse
 * failures and HTTP errors go to failCallback, and a parse failure also sends the raw body to
 * jsonErrorCallback. onError reports a generic failure and may show a toast, rate-limited through
 * the shared lastToastTime.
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
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

class LoadSectionV3HttpObserver(private val ref: Ref.ObjectRef<HttpJson<BuyVipPopDataBean>>) : SingleObserver<Response> {
    override fun onSuccess(t: Response) {
        handleResponse(t)
    }

    override fun onError(t: Throwable) {
        // failCallback runs on every error, whether or not a toast is shown.
        ref.element.failCallback.invoke("网络不给力，请稍后重试")
        // A network state of -1 picks the no-network toast; any other value picks the server
        // toast.
        if (NetUtil.getNetworkState(MyApplication.getInstance()) == -1) {
            // A toast shows only if more than 30000 ms have passed since the last one, so an error
            // 20 s after a toast shows nothing.
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getInstance(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime > 30000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.getInstance(), "服务器开小差啦")
            }
        }

    }

    override fun onSubscribe(d: Disposable) {
        ref.element.startCallback.invoke()
    }

    fun handleResponse(resp: Response) {
        // Only HTTP 200 reaches parsing; any other status closes the response and fails.
        if (resp.code == 200) {
            // the body can only be read once, so keep it for the error callback
            var bodyString = ""
            try {

                bodyString = resp.body!!.string()
                // The wrapper's code is a string, so the business check below compares with "200"
                // and not with the HTTP status number.
                val response = JSON.parseObject(bodyString, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                if (response.code == "200") {


                    // For URLs that MethodApi reports as encrypted, data goes through
                    // JniUtil.method02 and the result is logged; otherwise data is used as it is.
                    val data = if (MethodApi.isEncryptedApi(resp.request.url.toString())) {
                        JniUtil.method02(response.data).also { LogUtil.log("MC-NoHttp>>>解密data --->", it) }
                    } else {
                        response.data


                    }
                    // data is parsed here only to learn whether its top level is an object or an
                    // array; each branch then parses it again into BuyVipPopDataBean.
                    var object1 = JSON.parse(data)
                    if (object1 is JSONObject) {
                        ref.element.successCallback.invoke(JSON.parseObject<BuyVipPopDataBean>(data, BuyVipPopDataBean::class.java))

                    } else if (object1 is JSONArray) {
                        ref.element.successCallback.invoke(JSON.parseObject(data, object : TypeReference<BuyVipPopDataBean>() {}))
                    } else {
                        // Any other top level still goes through the same parse, and is also
                        // logged as a parse problem.
                        ref.element.successCallback.invoke(JSON.parseObject<BuyVipPopDataBean>(data, BuyVipPopDataBean::class.java))
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }


                } else {
                    // msg is preferred as the failure text; data is the fallback.
                    if (response.msg != null) {
                        ref.element.failCallback.invoke(response.msg)

                    } else {
                        ref.element.failCallback.invoke(response.data)

                    }

                    Log.e("httpCore", response.data ?: "")
                }

            } catch (e: Exception) {
                // Any exception inside the try is reported as a JSON error, including one thrown
                // by a callback. bodyString is still empty if reading the body itself threw.
                ref.element.failCallback.invoke("ST网络请求json解析异常")
                ref.element.jsonErrorCallback.invoke(bodyString)
                Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
            }


        } else {
            // The body is never read on this path, so the response is closed here. The toast uses
            // the current activity and is not rate-limited.
            resp.close()
            ref.element.failCallback.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", ref.element.url)
        }
    }
}
