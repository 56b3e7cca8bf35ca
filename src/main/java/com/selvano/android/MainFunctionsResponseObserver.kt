/*
 * Handles the OkHttp Response of an RxJava Single for MainFuntionBean requests by driving the
 * HttpJson callbacks kept in d.element. The order is onStart at subscription, then one of three
 * paths: onSuccess with the parsed result, onFail with a message, or, on a parse exception, onFail
 * followed by onHandlerSuccess with the raw body. Non-200 statuses and errors also show a toast,
 * and onError's toasts obey the 30-second lastToastTime window.
 */
package com.selvano.android

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.common.HttpJson
import com.selvano.android.common.lastToastTime
import com.selvano.android.find.bean.MainFuntionBean
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

class MainFunctionsResponseObserver(private val d: Ref.ObjectRef<*>) : SingleObserver<Response> {
    override fun onSuccess(resp: Response) {
        if (resp.code == 200) {
            // Starts as "" so the catch can pass it on even when reading the body failed.
            var bodyString = ""
            try {
                bodyString = resp.body!!.string()
                val response = JSON.parseObject(bodyString, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
                // The envelope's own code must equal the string "200"; an HTTP 200 alone is not
                // success.
                if (response.code == "200") {
                    var resultJson = response.data
                    // Data is transformed by JniUtil.method02 only for URLs matched by
                    // MethodApi.matchesApiPath.
                    if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                        resultJson = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", resultJson)
                    }
                    // For example "[{...}]" parses to a JSONArray and takes the
                    // MainFunctionsTypeReference branch, while "{...}" takes the MainFuntionBean
                    // branch.
                    val jsonObject = JSON.parse(resultJson)
                    if (jsonObject is JSONObject) {
                        val bean = JSON.parseObject(resultJson, MainFuntionBean::class.java)
                     (d.element as HttpJson<MainFuntionBean>).onSuccess.invoke(bean)
                    } else if (jsonObject is JSONArray) {
                        val beanArray = JSON.parseObject(resultJson, MainFunctionsTypeReference())

                        (d.element as HttpJson<MainFuntionBean>).onSuccess.invoke(beanArray)
                    } else {
                        (d.element as HttpJson<MainFuntionBean>).onSuccess.invoke(JSON.parseObject(resultJson, MainFuntionBean::class.java))
                        LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } else {
                    // Falls back to data as the failure text when msg is null.
                    if (response.msg != null) {
                        (d.element as HttpJson<MainFuntionBean>).onFail.invoke(response.msg)
                    } else {
                        (d.element as HttpJson<MainFuntionBean>).onFail.invoke(response.data)
                    }
                    response.data
                }
            } catch (e: Exception) {
                (d.element as HttpJson<MainFuntionBean>).onFail.invoke("ST网络请求json解析异常")
                (d.element as HttpJson<MainFuntionBean>).onHandlerSuccess.invoke(bodyString)
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }

        } else {
            // Closing first releases the unread response before onFail, the toast and the method
            // log.
            resp.close()
            (d.element as HttpJson<MainFuntionBean>).onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (d.element as HttpJson<MainFuntionBean>).method)
        }
    }

    override fun onSubscribe(disposable: Disposable) {

        (d.element as HttpJson<MainFuntionBean>).onStart.invoke()
    }

    /**
     * onFail always runs here; only the toast is throttled.
     */
    override fun onError(t: Throwable) {
        (d.element as HttpJson<MainFuntionBean>).onFail.invoke("网络不给力，请稍后重试")
        if (NetUtil.networkType(MyApplication.appContext()) == -1) {
            // lastToastTime is shared across observers, so a toast from any of them within the
            // last 30 000 ms suppresses this one.
            if (System.currentTimeMillis() - lastToastTime > 1000 * 30) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.appContext(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime > 1000 * 30) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.show(MyApplication.appContext(), "服务器开小差啦")
            }
        }
    }

}
