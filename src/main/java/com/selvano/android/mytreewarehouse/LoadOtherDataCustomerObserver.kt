/*
 * Maps the outcome of an RxJava Single of OkHttp Responses onto the callbacks of the HttpJson
 * stored in ref, for customer data. Subscribing triggers onStart. A stream error, a non-200 HTTP
 * status, or a server envelope code other than "200" triggers onFail. A good envelope triggers
 * onSuccess with a CutomerDataResponse parsed from its data field; if that parse throws,
 * onParseError receives the raw data instead.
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
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

/**
 * The element is read again and cast to HttpJson on each callback, so it must hold an HttpJson by
 * the time onSubscribe runs.
 */
class LoadOtherDataCustomerObserver(private val ref:Ref.ObjectRef<*>) : SingleObserver<Response> {

    override fun onSuccess(t: Response) {
        handleResponse(t)
    }

    override fun onSubscribe(d: Disposable) {
        (ref.element as HttpJson).onStart.invoke()
    }

    /**
     * This toast goes through the application instance, whereas the non-200 branch below toasts on
     * the current activity.
     */
    override fun onError(e: Throwable) {
        (ref.element as HttpJson).onFail.invoke("网络不给力，请稍后重试")
        ToastUtil.show(MyApplication.getInstance(), "网络不给力，请稍后重试")
    }


    fun handleResponse(response: Response) {
        if (response.code == 200) {
            val jsonStr = response.body!!.string()
            val responseEntity = JSON.parseObject<com.selvano.miaolib.http.Response>(jsonStr, com.selvano.miaolib.http.Response::class.java)
            if (responseEntity.code == "200") {
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", responseEntity.data)
                try {
                    // JSON.parse only picks the branch: data like {"a":1} goes to
                    // CutomerDataResponse and data like [...] goes to CustomerDataTypeReference. A
                    // plain value such as 5 matches neither and is only logged.
                    when (JSON.parse(responseEntity.data)) {
                        is JSONObject -> (ref.element as HttpJson).onSuccess.invoke(JSON.parseObject(responseEntity.data, CutomerDataResponse::class.java))
                        is JSONArray -> (ref.element as HttpJson).onSuccess.invoke(JSON.parseObject(responseEntity.data, CustomerDataTypeReference()))
                        else -> LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                    }
                } catch (e: Exception) {
                    (ref.element as HttpJson).onParseError.invoke(responseEntity.data)
                    Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } else {
                // The envelope's msg is used as the failure text, and data is the fallback when
                // msg is null.
                if (responseEntity.msg != null) {
                    (ref.element as HttpJson).onFail.invoke(responseEntity.msg)
                } else {
                    (ref.element as HttpJson).onFail.invoke(responseEntity.data)
                }
                Log.e("httpCore", responseEntity.data ?: "")
            }
        } else {
            // The response is closed here because its body is not consumed on this path.
            response.close()
            (ref.element as HttpJson).onFail.invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (ref.element as HttpJson).url)
        }
    }
}
