/*
 * Converts the OkHttp response of the VIP introduction request into calls on
 * HttpJson<VipIntroduceResponse>, whose onSuccess and onFail are set up in
 * PersonalFgViewModel.getVipResponse. Control enters at onSubscribe, which calls onStart, and ends
 * in onError or onSuccess. On success the body is unwrapped from a code/msg/data envelope.
 * Depending on the request URL, the data is optionally passed through JniUtil.method02. The result
 * is then parsed into VipIntroduceResponse by its JSON shape.
 */
package com.selvano.android.viewmodel.personal

import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.common.HttpJson
import com.selvano.android.common.lastToastTime
import com.selvano.android.personal.bean.VipIntroduceResponse
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import okhttp3.Response

class VipIntroduceObserver(private val json: HttpJson<VipIntroduceResponse>) : SingleObserver<Response> {
    /**
     * Transport failures end here. lastToastTime is a shared value, so a toast from another
     * observer in the last 30 seconds keeps this one from showing.
     */
    override fun onError(e: Throwable) {
        json.onFail("网络不给力，请稍后重试")
        if (NetUtil.getNetWorkState(MyApplication.getInstance()) == -1) {
            if (System.currentTimeMillis() - lastToastTime > 30 * 1000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.showToast(MyApplication.getInstance(),"亲，网络断了哦，请检测网络设置")
            }
        } else {
            if (System.currentTimeMillis() - lastToastTime > 30 * 1000) {
                lastToastTime = System.currentTimeMillis()
                ToastUtil.showToast(MyApplication.getInstance(),"服务器开小差啦")
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        json.onStart()
    }

    /**
     * Each path calls json.onSuccess or json.onFail; the catch block additionally calls
     * onHandlerSuccess.
     */
    override fun onSuccess(response: Response) {
        if (response.code == 200) {
            var string: String? = null
            try {
                string = response.body!!.string()

                val jsonDataBody: com.selvano.miaolib.http.Response = JSON.parseObject(
                        string,
                        com.selvano.miaolib.http.Response::class.java
                )

                LogUtil.debug("MC-NoHttp>>>服务器数据 --->", jsonDataBody.data)
                if (jsonDataBody.code == "200".toString()) {
                    val url = response.request.url.toString()
                    val data: String
                    if (MethodApi.matchesApiPath(url)) {
                        data = JniUtil.method02(jsonDataBody.data)
                        LogUtil.debug("MC-NoHttp>>>解密data --->", data)
                    } else {
                        data = jsonDataBody.data
                    }

                    // 其他接口数据格式
                    val any = JSON.parse(data)

                    if (any is JSONObject) {
                        json.onSuccess(JSON.parseObject(data, VipIntroduceResponse::class.java))
                    } else if (any is JSONArray) {
                        json.onSuccess(JSON.parseObject(data, VipIntroduceTypeReference()))
                    } else {
                        json.onSuccess(JSON.parseObject(data, VipIntroduceResponse::class.java))
                        LogUtil.debug("ST网络请求json解析异常", "json 解析异常")
                    }

                } else {
                    if (jsonDataBody.msg != null) {
                        json.onFail(jsonDataBody.msg)
                    } else {
                        json.onFail(jsonDataBody.data)
                    }
                    jsonDataBody.data
                }

            } catch (e: Exception) {
                // The failure is reported first. onHandlerSuccess then receives the raw body, or
                // an empty string if reading the body itself failed.
                json.onFail("ST网络请求json解析异常")
                json.onHandlerSuccess(string ?: "")
                LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
            }

        } else {
            response.close()
            // Non-200 HTTP statuses such as 404 or 500 end here without the body being parsed.
            json.onFail("网络不给力，请稍后重试")
            ToastUtil.showToast(AppManager.getAppManager().currentActivity(),"网络不给力，请稍后重试")
            LogUtil.debug("ST网络请求框架该请求接口异常", json.url)

        }
    }

}
