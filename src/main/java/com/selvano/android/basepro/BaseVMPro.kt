/*
 * Base ViewModel that sends JSON HTTP requests and publishes parsed replies through LiveData.
 * Coroutines run on the main dispatcher under a SupervisorJob, which onCleared cancels along with
 * requests registered under this ViewModel. Replies go to liveData and then to the request's
 * onSuccess; failures go to onFail and usually a toast. Subclasses set up state in initialize and
 * send one-off events through eventSource.
 */
package com.selvano.android.basepro

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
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

abstract class BaseVMPro : ViewModel() {
    private val job = SupervisorJob()
    open val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    private val events = SingleLiveEvent<Any>()
    protected val eventSource: SingleLiveEvent<Any>
        get() = events

    val event: LiveData<Any>
        get() = events

    /**
     * initialize runs inside the lazy block, so it runs once, on the first read of liveData, not
     * at construction.
     */
    val liveData: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>().also {
            initialize()
        }
    }

    protected abstract fun initialize()


    suspend fun fetchResponse(json: HttpJson<*>): okhttp3.Response =
        withContext(Dispatchers.IO) {
            // A null result throws here; in the private jsonHandler the outer catch turns that
            // into onFail.
            execute2(json)!!
        }

    override fun onCleared() {
        super.onCleared()
        // Cancels requests tagged with this ViewModel, then stops coroutines launched in scope.
        Http.instance.cancelRequests(this)
        job.cancel()
    }

    /**
     * Sends the request built by the block, as httpJson does; the data of a "200" reply, parsed as
     * T, is put into liveData and then handed to onSuccess.
     */
    protected inline fun <reified T> jsonHandler(noinline http: HttpJson<T>.() -> Unit) {
        httpJson<T> {
            http()
            // The caller's onSuccess is captured after http() has set it, so the wrapper keeps it
            // instead of being overwritten by it.
            val handler = onSuccess
            onSuccess = {
                liveData.value = it
                handler(it)
            }
        }
    }

    private suspend fun jsonHandler(httpCore: HttpJson<Response>) {
        httpCore.onStart.invoke()
        try {
            val httpResponse = fetchResponse(httpCore)
            if (httpResponse.code == 200) {
                var response = withContext(Dispatchers.IO) {
                    JSON.parseObject(httpResponse.body!!.string(), Response::class.java)
                }

                // Only for methods matching the API path is data passed through JniUtil.method02
                // before it is used.
                if (MethodApi.matchesApiPath(httpCore.method)) {
                    response.data = JniUtil.method02(response.data)
                }

                LogUtil.log("ST请求获取的数据", response.toString())
                // The body's own code field is checked apart from the HTTP status; for example,
                // HTTP 200 with code "500" fails, and data becomes the message.
                if (response.code != "200") {
                    httpCore.onFail.invoke(response.data)
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        response.data
                    )
                    return
                }

                try {
                    liveData.value = (JSON.parseObject(response.data, Response::class.java))
                    httpCore.onSuccess.invoke(JSON.parseObject(response.data, Response::class.java))
                } catch (e: Exception) {
                    // the data could not be parsed; hand the raw string over instead
                    httpCore.onHandlerSuccess.invoke(response.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }

            } else {
                // The body is never read on this path, so it is closed here to release it.
                httpResponse.close()
                httpCore.onFail.invoke("网络不给力，请稍后重试")
                ToastUtil.show(
                    AppManager.getAppManager().currentActivity(),
                    "网络不给力，请稍后重试"
                )
                LogUtil.log("ST网络请求框架该请求接口异常", httpCore.method)
                return
            }
        } catch (e: Exception) {
            StringBuilder().append(e.message).append(" ")
            // Any exception, including a null response or an unparsable body, ends here with the
            // fixed retry message and no toast.
            httpCore.onFail.invoke("网络不给力，请稍后重试")
        }
    }

}
