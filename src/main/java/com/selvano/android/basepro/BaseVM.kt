/*
 * Wraps network calls in a ViewModel: requests run in a Main-dispatched coroutine scope under a
 * supervisor job, the blocking call moves to IO, and the reply is parsed and routed to the
 * HttpJson callbacks and lazyLiveData. Loading states go out on one event stream. onCleared
 * cancels the pending Http requests tagged with this model and all coroutines in scope.
 */
package com.selvano.android.basepro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.base.net.Net
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.common.SingleLiveEvent
import com.selvano.android.common.execute2
import com.selvano.android.common.httpJson
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * 封装http请求
 */
abstract class BaseVM: ViewModel() {

    /**
     * A supervisor job keeps one failed coroutine from cancelling the rest, and cancelling it in
     * onCleared ends them all.
     */
    private val supervisorJob = SupervisorJob()

    open fun getScope(): CoroutineScope {
        return scope
    }

    @JvmField
    protected val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    /**
     * loadingState, loadingEvent, getEvent and getEvents all return this same object.
     */
    @JvmField
    protected val event = SingleLiveEvent<Net>()

    /** Same as event. */
    protected val loadingState: SingleLiveEvent<Net>
        get() = event

    /** Same as event. */
    protected val loadingEvent: SingleLiveEvent<Net>
        get() = event

    protected fun getEvent() = event

    fun getEvents(): LiveData<Net>{
        return event
    }

    @JvmField
    val lazyLiveData = MutableLiveData<Response>()

    fun getLazyLiveData(): MutableLiveData<Response> {
        return lazyLiveData
    }

    //region 协程网络请求

    /**
     * 设置网络请求
     */
    suspend fun requestResponse(json: HttpJson<*>) :okhttp3.Response{
        return withContext(Dispatchers.IO){
            // A null result from execute2 throws here, and jsonHandler's catch turns that into
            // onFail.
            execute2(json)!!
        }
    }

    /**
     * For example, HTTP 200 with code "500" gives onFail(data) plus a toast. HTTP 404 closes the
     * reply and gives onFail with the fixed message. Any thrown exception, including one from a
     * callback, is logged and gives onFail without a toast.
     */
    private suspend fun jsonHandler(httpCore: HttpJson<Response>) {

        httpCore.onStart()
        try {
            val okResponse = requestResponse(httpCore)
            if (okResponse.code == 200) {
                val response = withContext(Dispatchers.IO) {
                    // string() reads and closes the body, so only the non-200 branch calls
                    // close().
                    JSON.parseObject(okResponse.body!!.string(), Response::class.java)
                }
                //处理密文
                if (MethodApi.matchesApiPath(okResponse.request.url.toString())) {
                    // This runs before any check on code, so every later step sees the replaced
                    // data.
                    response.data = JniUtil.method02(response.data)
                    LogUtil.log("MC-NoHttp>>>解密data --->", response.data)
                }
                LogUtil.log("ST请求获取的数据", response.toString())
                if (response.code == "200") {
                    try {
                        // If data doesn't parse as a Response, the catch treats it as a plain
                        // value: onHandlerSuccess gets the raw text, and that text is toasted.
                        getLazyLiveData().value = JSON.parseObject(response.data, Response::class.java)
                    } catch (exception: Exception) {
                        httpCore.onHandlerSuccess(response.data)
                        ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                        return
                    }
                    httpCore.onSuccess(JSON.parseObject(response.data, Response::class.java))
                } else {
                    httpCore.onFail(response.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                }
            } else {
                okResponse.close()
                httpCore.onFail("网络不给力，请稍后重试")
                ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                LogUtil.log("ST网络请求框架该请求接口异常", httpCore.method)
            }
        } catch (e: Exception) {
            LogUtil.log("ST网络请求框架该请求接口异常", e.message)
            httpCore.onFail("网络不给力，请稍后重试")
        }
    }
    /**
     * Sends the request built by the block, as httpJson does: the data of a "200" reply, parsed as
     * T, goes to onSuccess; otherwise onFail gets the message.
     */
    protected inline fun <reified T> jsonHandler(noinline http: HttpJson<T>.() -> Unit) {
        httpJson(http)
    }
    //endregion
    override fun onCleared() {
        super.onCleared()
        Http.instance.cancelRequests(this)
        supervisorJob.cancel()
    }
}
