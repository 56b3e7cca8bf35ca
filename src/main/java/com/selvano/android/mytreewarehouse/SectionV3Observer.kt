/*
 * Receives the single result of a section request and reports progress and outcome through an
 * HttpJson reached via a Ref.ObjectRef. The holder's element is fetched and cast in each callback,
 * so it must hold an HttpJson by the time onSubscribe runs. onSubscribe calls onStart; onSuccess
 * sends the OkHttp Response into handleResponse; onError reports a fixed message with a throttled
 * toast. handleResponse validates the HTTP and envelope codes, decides by URL whether data goes
 * through JniUtil.method02, and binds it to BenchDataResponse.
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
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

class SectionV3Observer(private val holder: Ref.ObjectRef<*>) : SingleObserver<Any> {
    override fun onSuccess(value: Any) {
        // The value is cast to an OkHttp Response; a different type throws ClassCastException.
        handleResponse(value as Response)
    }

    override fun onError(e: Throwable) {
        val httpJson = holder.element as HttpJson
        httpJson.onError.invoke("网络不给力，请稍后重试")
        // -1 from networkType leads to the disconnected message; every other result leads to the
        // server message.
        if (NetUtil.networkType(MyApplication.getInstance()) == -1) {
            // Throttling compares now against a shared timestamp: a gap of 25000 ms shows nothing,
            // a gap of 31000 ms shows the toast and stores the new time.
            if (System.currentTimeMillis() - lastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getInstance(), "亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime() > 30000) {
                setLastToastTime(System.currentTimeMillis())
                ToastUtil.show(MyApplication.getInstance(), "服务器开小差啦")
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        (holder.element as HttpJson).onStart.invoke()
    }

    fun handleResponse(resp: Response) {
        if (resp.code == 200) {
            // Kept outside the try so the raw text, if it was read, reaches onRawBody in the
            // catch.
            var jsonString: String? = null
            try {
                // A body can be consumed only once, so its text is captured here; a null body
                // throws into the catch.
                jsonString = resp.body!!.string()
                val response = JSON.parseObject(jsonString, com.selvano.miaolib.http.Response::class.java)
                LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)

                // Success needs the envelope code to equal the string "200" in addition to HTTP
                // 200.
                if (response.code == "200") {
                    // 按请求地址判断数据是否需要解密
                    val data = if (MethodApi.shouldDecrypt(resp.request.url.toString())) {
                        val method02 = JniUtil.method02(response.data)
                        LogUtil.log("MC-NoHttp>>>解密data --->", method02)
                        method02
                    } else {
                        response.data
                    }
                    // The parse result serves only to select a branch by JSON shape.
                    val parse = JSON.parse(data)

                    when (parse) {
                        is JSONObject -> {
                            val parseObject =
                                JSON.parseObject(
                                    data,
                                    BenchDataResponse::class.java
                                )
                            (holder.element as HttpJson).onSuccess.invoke(parseObject)
                        }
                        is JSONArray -> {
                            // BenchDataTypeReference supplies BenchDataResponse as fastjson's
                            // target type.
                            val typeReference: TypeReference<BenchDataResponse> =
                                BenchDataTypeReference()

                            (holder.element as HttpJson).onSuccess.invoke(
                                JSON.parseObject(data, typeReference)
                            )
                        }
                        else -> {
                            val parseObject =
                                JSON.parseObject(
                                    data,
                                    BenchDataResponse::class.java
                                )
                            (holder.element as HttpJson).onSuccess.invoke(parseObject)
                            LogUtil.log("ST网络请求json解析异常", "json 解析异常")
                        }
                    }
                } else {
                    // msg takes priority; if it is null the data string is reported instead.
                    if (null != response.msg) {
                        (holder.element as HttpJson).onError.invoke(response.msg)
                    } else {
                        (holder.element as HttpJson).onError.invoke(response.data)
                    }
                    // An empty string replaces a null data value in the log call.
                    Log.e("httpCore", response.data ?: "")
                }
            } catch (e: Exception) {
                (holder.element as HttpJson).onError.invoke("ST网络请求json解析异常")
                // 响应体只能读取一次，已读取过则直接使用
                (holder.element as HttpJson).onRawBody.invoke(jsonString ?: "")
                // Any exception thrown while reading, parsing, decoding or in a callback ends here
                // after onError and onRawBody.
                Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
            }
        } else {
            // The unread body is released by closing the response.
            resp.close()
            (holder.element as HttpJson).onError.invoke("网络不给力，请稍后重试")
            // This toast is not rate-limited and uses the activity from AppManager.
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", (holder.element as HttpJson).requestInfo)
        }
    }
}
