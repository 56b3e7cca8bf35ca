/*
 * Backs a sub-account edit screen by loading a sub-account's edit data and sending undo, delete or
 * caller-built requests, reporting progress through the inherited event LiveData. Three methods go
 * through ServiceSender, whose IwjwRespListener callbacks set event values on start, failure and
 * success. loadRefreshData instead builds an HttpJson by hand and runs it in a coroutine on the
 * inherited scope. Loaded data lands in data (from loadEditData) or in editData and lazyLiveData
 * (from loadRefreshData). A successful sendRequest also posts a ChildAccountListEvent with
 * isNeedRefresh set.
 */
package com.selvano.android.mytreewarehouse.subaccount.subaccountedit

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.android.volley.VolleyError
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.personal.childAccount.bean.DeleteChildAccountRequest
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataRequest
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse
import com.selvano.android.personal.childAccount.bean.UndoChildAccountRequest
import com.selvano.android.personal.childAccount.event.ChildAccountListEvent
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Request
import com.selvano.miaolib.http.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class EditSubAccountVM : BaseVM() {

    /**
     * Created on first access of data, which returns this same instance every time, so observers
     * registered through data receive what loadEditData stores.
     */
    private val dataLazy by lazy { MutableLiveData<EditChildAccountDataResponse>() }
    val data: MutableLiveData<EditChildAccountDataResponse>
        get() = dataLazy

            /**
             * Filled only by loadRefreshData, through httpRequest.onSuccess; loadEditData writes
             * data instead.
             */
            val editData =MutableLiveData<EditChildAccountDataResponse>()

    private fun buildDeleteRequest(mobile: String): DeleteChildAccountRequest {
        return DeleteChildAccountRequest()
                .apply {
                    this.mobile = mobile
                }
    }

    private fun buildUndoRequest(subAccountId: String): UndoChildAccountRequest {
        return UndoChildAccountRequest()
                .apply {
                    this.subAccountId = subAccountId
                }
    }

    /**
     * Sends any caller-built request; unlike undoOrDeleteSubAccount, success here also shows a
     * toast and broadcasts a refresh event.
     */
    fun sendRequest(request: Request) {
          ServiceSender.sendWithContext(MyApplication.getAppContext(), request, object : IwjwRespListener<Response>() {
            override fun onStart() {
                super.onStart()
                // Uses Net.LOADINGT, as undoOrDeleteSubAccount does, whereas loadEditData uses
                // Net.LOADING.
                event.value = Net.LOADINGT
            }

            override fun onErrorResponse(volleyError: VolleyError) {
                super.onErrorResponse(volleyError)
                // Transport errors and server failures both report Net.LOAD_DATA_SUCCESS; only
                // server failures also show the error text.
                event.value = Net.LOAD_DATA_SUCCESS
            }

            override fun onFailInfo(errorInfo: String) {
                super.onFailInfo(errorInfo)
                event.value = Net.LOAD_DATA_SUCCESS
                ToastUtil.showError(AppManager.getAppManager().currentActivity(), errorInfo)
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onJsonSuccess(jsonObject: Response) {
                ToastUtil.showMessage(AppManager.getAppManager().currentActivity(), jsonObject.data)
                // Posted on the default EventBus before event becomes Net.FINISH, so any
                // ChildAccountListEvent subscriber receives isNeedRefresh = true.
                EventBus.getDefault().post(ChildAccountListEvent().apply { isNeedRefresh = true })
                event.value = Net.FINISH
            }

        })
    }

    /**
     * Loads edit data through ServiceSender and stores the parsed response in data.
     */
    fun loadEditData(subAccountId: String) {
        val request = EditChildAccountDataRequest()
        request.subAccountId = subAccountId
        ServiceSender.sendWithContext(MyApplication.getAppContext(), request, object : IwjwRespListener<EditChildAccountDataResponse>() {
            override fun onStart() {
                super.onStart()
                event.value = Net.LOADING
            }

            override fun onJsonSuccess(jsonObject: EditChildAccountDataResponse) {
                data.value = jsonObject
                LogUtil.log("ST--->请求结果", jsonObject.toString())
                event.value=Net.LOAD_DATA_SUCCESS
            }

            override fun onErrorResponse(volleyError: VolleyError) {
                // Only the superclass handling runs; event is not changed on a transport error
                // here.
                super.onErrorResponse(volleyError)
            }

            override fun onFailInfo(errorInfo: String) {
                super.onFailInfo(errorInfo)
                event.value = Net.LOAD_DATA_SUCCESS
            }

            override fun onFinish() {
                super.onFinish()
            }

        })
    }

    //    加载数据
    fun loadRefreshData(id: String) {
        // Sends the same edit-view request by hand: it merges parameters into one JSON body,
        // prefixes the base URL, then runs the call in scope.
        val httpRequest = HttpJson<EditChildAccountDataResponse>()
        httpRequest.url="/uapi/sub_account_edit_view.htm"
        httpRequest.paramsBuilder.invoke {
            addParam("subAccountId", id)
        }
        httpRequest.onSuccess =
                {
                    editData.value = it
                }
        httpRequest.onFail =
                {
                }

        //完成入参
        val jsonObject = JSON.toJSON(Http.extra) as JSONObject
        val params = httpRequest.params
        if (params != null) {
            jsonObject.putAll(JSON.toJSON(params) as JSONObject)
            // The method becomes post whenever params or bodyObject is set; with neither, whatever
            // method HttpJson already had stays.
            httpRequest.method = "post"
        }
        val bodyObject = httpRequest.bodyObject
        if (bodyObject != null) {
            jsonObject.putAll(JSON.toJSON(bodyObject) as JSONObject)
            httpRequest.method = "post"
        }

        // The body always carries the merged object, including Http.extra when no params were
        // added.
        val requestBody  =  RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toJSONString()  )

        httpRequest.body = requestBody

        // Turns the relative path into an absolute one; running this a second time would prefix
        // the base URL twice.
        httpRequest.url = MiaoLibApplication.getInstance().getBaseUrl() + httpRequest.url

//日志输出在此
        LogUtil.log("ST网络请求的url",httpRequest.url)
        LogUtil.log("ST网络请求的入参",jsonObject.toJSONString())
        scope.launch {
            httpRequest.onStart()
            try {
                val originResponse = requestResponse(httpRequest)
                // This is the HTTP status; the server's own code field is checked separately
                // below, as a string.
                if (originResponse.code == 200) {
                    val await = withContext(Dispatchers.IO) {
                        // Parsed on Dispatchers.IO; OkHttp's string() reads the whole body and
                        // closes it. A null body throws here and falls to the outer catch.
                        JSON.parseObject(originResponse.body!!.string(), Response::class.java)
                    }
                    val url = originResponse.request.url.toString()
                    // Decides from the final request URL whether data must pass through
                    // JniUtil.method02 before it is parsed.
                    val cancelApi = MethodApi.matchesApiPath(url)
                    // 匹配的接口返回的data需要解密
                    if (cancelApi) {
                        val method02 = JniUtil.method02(await.data)
                        await.data = method02

                        LogUtil.log("MC-NoHttp>>>解密data --->",await.data)
                    }

                    LogUtil.log("ST请求获取的数据", await.toString())

                    if (await.code == "200") {
                        try {
                            // The same text is parsed twice: once for the inherited lazyLiveData
                            // and once for onSuccess, which stores the result into editData.
                            lazyLiveData.value= (JSON.parseObject(await.data,
                                EditChildAccountDataResponse::class.java ))

                            httpRequest.onSuccess(JSON.parseObject(await.data,
                                EditChildAccountDataResponse::class.java ))
                        }catch (e:Exception){
                            // Reached when data is not valid EditChildAccountDataResponse JSON;
                            // the raw text goes to onHandlerSuccess and is also shown as an error
                            // toast.
                            httpRequest.onHandlerSuccess(await.data)
                            ToastUtil.showError(AppManager.getAppManager().currentActivity(), await.data)
                        }
                    }else{
                        // Server-level failure: the data text goes to onFail, which does nothing
                        // here, and is shown to the user.
                        httpRequest.onFail(await.data)
                        ToastUtil.showError(AppManager.getAppManager().currentActivity(), await.data)
                    }
                } else {
                    // Closed explicitly because this path never reads the body.
                    originResponse.close()
                    httpRequest.onFail("网络不给力，请稍后重试")
                    ToastUtil.showError(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", httpRequest.url)
                }
            } catch (e: Exception) {
                // Any exception in the block, including a parse error of the outer response or a
                // null body, ends here with the same retry message as a non-200 status.
                LogUtil.log("ST网络请求框架该请求接口异常", e.message)
                httpRequest.onFail("网络不给力，请稍后重试")
                ToastUtil.showError(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            }


        }

    }
    /**
     * Undo sends subAccountId and ignores mobile; delete sends mobile and ignores subAccountId.
     */
    fun undoOrDeleteSubAccount(isUndo: Boolean, subAccountId: String, mobile: String) {
        val request = if (isUndo) buildUndoRequest(subAccountId) else buildDeleteRequest(mobile)
        ServiceSender.sendWithContext(MyApplication.getAppContext(), request, object : IwjwRespListener<Response>() {
            override fun onStart() {
                super.onStart()
                event.value = Net.LOADINGT
            }

            override fun onErrorResponse(volleyError: VolleyError) {
                super.onErrorResponse(volleyError)
            }

            override fun onFailInfo(errorInfo: String) {
                super.onFailInfo(errorInfo)
                event.value = Net.LOAD_DATA_SUCCESS
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onJsonSuccess(jsonObject: Response) {
                // Unlike sendRequest, success here only sets Net.FINISH: no toast and no
                // ChildAccountListEvent.
                event.value = Net.FINISH
            }

        })
    }


}
