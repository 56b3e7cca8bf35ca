/*
 * Executes an already prepared order HttpJson inside the caller's coroutine and routes its outcome
 * to that request's callbacks and to pro.liveData. The caller must set url, body and callbacks
 * beforehand, because this function only fetches through pro.fetchResponse. It then checks the
 * HTTP status, parses the Response envelope, applies JniUtil.method02 for matching paths and
 * checks the envelope code.
 */
package com.selvano.android.find.treedetail

import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.basepro.BaseVMPro
import com.selvano.android.common.HttpJson
import com.selvano.android.find.treedetail.bean.OrderPostResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the prepared order request and hands its result to the request's callbacks.
suspend fun postOrderJsonHandler(
    httpCore: HttpJson<OrderPostResponse>,
    pro: BaseVMPro
) {
    httpCore.onStart.invoke()
    try {
        val httpResponse = pro.fetchResponse(httpCore)
        // A non-200 status reports the failure and shows a toast first, then closes the response
        // without reading it.
        if (httpResponse.code != 200) {
            httpCore.onFail("网络不给力，请稍后重试")
            ToastUtil.show(
                com.jc.mycommonbase.AppManager.getAppManager()
                    .currentActivity(),
                "网络不给力，请稍后重试"
            )
            LogUtil.log("ST网络请求框架该请求接口异常", httpCore.url)
            httpResponse.close()
            return
        }

        val response = withContext(Dispatchers.IO) {
            JSON.parseObject(
                httpResponse.body!!.string(),
                com.selvano.miaolib.http.Response::class.java
            )
        }
        if (com.selvano.miaolib.http.MethodApi.matchesApiPath(httpCore.url)) {
            response.setData(
                com.selvano.miaolib.JniUtil.method02(
                    response.getData()
                )
            )
        }

        LogUtil.log("ST请求获取的数据", response.toString())
        if (response.getCode() == "200") {
            try {
                pro.liveData.value =
                    JSON.parseObject(response.getData(), OrderPostResponse::class.java)

                httpCore.onSuccess.invoke(
                    JSON.parseObject(
                        response.getData(),
                        OrderPostResponse::class.java
                    ) as OrderPostResponse
                )

            } catch (exception: Exception) {
                // Unlike loadData, a parse or callback failure here only hands the raw data to
                // onHandlerSuccess and logs it, and onFail is not called.
                httpCore.onHandlerSuccess.invoke(response.getData())
                LogUtil.debug("ST网络请求json解析异常", android.util.Log.getStackTraceString(exception))
            }
        } else {
            httpCore.onFail(response.getData())

            ToastUtil.show(
                com.jc.mycommonbase.AppManager.getAppManager()
                    .currentActivity(),
                response.getData()
            )
            return
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtil.log("ST网络请求框架该请求接口异常", "${e.message} ")

        // Any other exception, including a null body, reports the generic message without a toast.
        httpCore.onFail("网络不给力，请稍后重试")
    }
}
