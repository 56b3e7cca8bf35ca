/*
 * Runs one HttpJson request that the caller has already set up through the view model's
 * requestResponse, then hands the outcome to that request's callbacks. Nothing here sets the url,
 * body or callbacks, so the caller must assign them before calling handle. A non-200 HTTP status,
 * a server code other than "200", and any thrown exception each end in onFail. A "200" payload
 * that parses goes to the view model's lazy LiveData and to onSuccess. A payload that does not
 * parse goes to onHandlerSuccess as raw text.
 */
package com.selvano.android.shippi

import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.HttpJson
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendVerifyCodeHandler(val httpCore: HttpJson<com.selvano.miaolib.http.Response>,private val vm: BaseVM) {

    suspend fun handle() {
        httpCore.onStart()
        try {
            val request = vm.requestResponse(httpCore)
            if (request.code != 200) {
                // Closing here releases the unread body. On the success path, string() consumes
                // and closes it instead.
                request.close()
                httpCore.onFail("网络不给力，请稍后重试")
                ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                LogUtil.log("ST网络请求框架该请求接口异常", httpCore.url)
                return
            }

            // Reading the body is blocking I/O, so it runs on Dispatchers.IO. The rest of handle
            // continues in the caller's context.
            val responseBody = withContext(Dispatchers.IO) {
                request.body!!.let {
                    val res = JSON.parseObject(it.string(), com.selvano.miaolib.http.Response::class.java)
                    res
                }
            }
            // Some endpoints deliver an encrypted data field
            if (MethodApi.matchesApiPath(request.request.url.toString())) {
                responseBody.data = JniUtil.method02(responseBody.data)
                LogUtil.log("MC-NoHttp>>>解密data --->", responseBody.data)
            }
            LogUtil.log("ST请求获取的数据", responseBody.toString())
            if (responseBody.code == "200") {
                try {
                    // The two parses build two separate objects. If either parse or the onSuccess
                    // callback throws, the raw data goes to onHandlerSuccess and a toast instead.
                    vm.getLazyLiveData().value = JSON.parseObject(responseBody.data, com.selvano.miaolib.http.Response::class.java)
                    httpCore.onSuccess(JSON.parseObject(responseBody.data, com.selvano.miaolib.http.Response::class.java))
                } catch (e: Exception) {
                    httpCore.onHandlerSuccess(responseBody.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                            responseBody.data
                    )
                }
            } else {
                httpCore.onFail(responseBody.data)
                ToastUtil.show(AppManager.getAppManager().currentActivity(),
                        responseBody.data
                )
            }
        } catch (e: Exception) {
            // Network, parsing and decryption exceptions all land here and get the generic
            // message. This path shows no toast, unlike the non-200 path.
            LogUtil.log("ST网络请求框架该请求接口异常", e.message)
            httpCore.onFail("网络不给力，请稍后重试")
        }
    }

}
