/*
 * Observes one HTTP call and routes its outcome to callbacks on the HttpJson held in the shared
 * reference. Subscription invokes h(). Network errors, any non-200 status and an unparsable
 * envelope pass a retry message to k(). A "200" envelope has its data parsed into
 * BenchDataResponse for an object, or through BenchDataTypeReference for an array, and handed to
 * i(), with j() getting the raw data if that parsing throws. Other envelope codes send msg to k(),
 * or data when msg is null.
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
import com.selvano.android.treeManager.BenchDataResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

import okhttp3.Response
import okhttp3.ResponseBody

class SectionV3ResponseObserver(private val httpJsonRef: Ref.ObjectRef<*>) : SingleObserver<Any> {

    override fun onSuccess(t: Any) {
        // The cast throws ClassCastException if the emitted item is not an okhttp Response.
        val response: Response = t as Response
        handleResponse(response)
    }

    override fun onError(e: Throwable) {
        (httpJsonRef.element as HttpJson).k().invoke("网络不给力，请稍后重试")
        ToastUtil.show(MyApplication.getInstance(), "网络不给力，请稍后重试")
    }

    override fun onSubscribe(d: Disposable) {
        (httpJsonRef.element as HttpJson).h().invoke()
    }

    fun handleResponse(response: Response) {
        // Only HTTP status 200 counts as success; any other status, such as 404, goes to the else
        // branch.
        if (response.code == 200) {
            //成功
            val responseBody: ResponseBody = response.body!!
            val resultData: com.selvano.miaolib.http.Response = try {
                // string() consumes the body, so it cannot be read a second time.
                JSON.parseObject(responseBody.string(), com.selvano.miaolib.http.Response::class.java)
            } catch (e: Exception) {
                (httpJsonRef.element as HttpJson).k().invoke("网络不给力，请稍后重试")
                Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
                return
            }
            if (resultData.getCode() == "200") {
                LogUtil.debug("MC-NoHttp>>>服务器数据 --->", resultData.getData())
                try {
                    // The data is parsed once only to inspect its shape, then parsed again into
                    // the typed result.
                    val parse: Any = JSON.parse(resultData.getData())
                    if (parse is JSONObject) {
                        (httpJsonRef.element as HttpJson).i().invoke(JSON.parseObject(resultData.getData(), BenchDataResponse::class.java))
                    } else if (parse is JSONArray) {
                        (httpJsonRef.element as HttpJson).i().invoke(JSON.parseObject(resultData.getData(), BenchDataTypeReference()))
                    } else {
                        LogUtil.debug("ST网络请求json解析异常", "json 解析异常");
                    }
                } catch (e: Exception) {
                    (httpJsonRef.element as HttpJson).j().invoke(resultData.getData())
                    Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } else {
                // When msg is null, the data string is passed to k() as the message.
                if (resultData.getMsg() != null) {
                    (httpJsonRef.element as HttpJson).k().invoke(resultData.getMsg())
                } else {
                    (httpJsonRef.element as HttpJson).k().invoke(resultData.getData())
                }
                Log.e("httpCore", resultData.getData() ?: "")
            }
        } else {
            // The body is closed here because it is never read on this path.
            response.close()
            (httpJsonRef.element as HttpJson).k().invoke("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.debug("ST网络请求框架该请求接口异常", (httpJsonRef.element as HttpJson).b())
        }
    }
}
