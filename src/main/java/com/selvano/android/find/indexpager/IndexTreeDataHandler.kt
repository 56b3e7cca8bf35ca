/*
 * Runs the prepared promotion request for a view model and routes the result. It fetches the
 * response through the view model, rejects any HTTP status other than 200, parses the common
 * wrapper on the IO dispatcher and decrypts data for encrypted paths. It then either stores and
 * reports a TreeNewestListResponse or reports a failure. The caller must already have set the full
 * URL and the body on the HttpJson.
 */
package com.selvano.android.find.indexpager

import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.HttpJson
import com.selvano.android.find.bean.TreeNewestListResponse
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

internal suspend fun handleIndexTreeData(
    vm: BaseVM,
    httpCore: HttpJson<TreeNewestListResponse>
) {
    var response : Response?//服务器返回的数据类型
        //请求开始回调
    httpCore.onStart()
        try {
            //响应数据
            response = vm.requestResponse(httpCore)
            //请求码不等于200，通讯失败
            if (response!!.code != 200) {
                httpCore.onFail("网络不给力，请稍后重试")
                ToastUtil.show(
                    AppManager.getAppManager().currentActivity(),
                    "网络不给力，请稍后重试"
                )
                LogUtil.log("ST网络请求框架该请求接口异常", httpCore.url)
                // Only the body is closed here before returning.
                response!!.body?.close()
                return
            }
            //将响应体解析为通用返回实体类
            val body = withContext(Dispatchers.IO){
                // Reading the body string blocks, so it runs on the IO dispatcher.
                JSON.parseObject(response!!.body!!.string(),com.selvano.miaolib.http.Response::class.java)
            }
            //如果访问的是加密接口，则进行解密
            if (MethodApi.matchesApiPath(response!!.request.url.toString())) {
                // Encrypted endpoints need data decrypted before parsing.
                body.data = JniUtil.method02(body.data)
                LogUtil.log("MC-NoHttp>>>解密data --->", body.data)
            }
            LogUtil.log("ST请求获取的数据", body.toString())
            //判断code业务码
            if (body.code == "200") {
                try {
                    // Parsed twice: one copy goes to the view model's lazyLiveData, the other to
                    // onSuccess.
                    val baseResponse = JSON.parseObject(body.data, TreeNewestListResponse::class.java)
                    vm.lazyLiveData.value = baseResponse
                    httpCore.onSuccess(
                        JSON.parseObject(
                            body.data,
                            TreeNewestListResponse::class.java
                        )
                    )
                } catch (e: Exception) {
                    // Data that does not parse as TreeNewestListResponse goes raw to
                    // onHandlerSuccess and is shown as a toast.
                    httpCore.onHandlerSuccess(body.data!!)
                    body.data
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(), body.data
                    )
                }
            } else {
                //这里是不成功的监听，自带吐司
                httpCore.onFail(body.data!!)
                ToastUtil.show(
                    AppManager.getAppManager().currentActivity(), body.data
                )
            }
        } catch (e: Exception) {
            // Any other exception, including a null data in the failure branch, reports the
            // generic message without a toast.
            LogUtil.log("ST网络请求框架该请求接口异常", e.message)
            httpCore.onFail("网络不给力，请稍后重试")
        }
}
