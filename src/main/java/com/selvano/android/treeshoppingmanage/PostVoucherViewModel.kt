/*
 * Two network calls for order vouchers, both following the same path: callbacks that push Net
 * states into eventSource are set, a JSON body is assembled from Http.extra plus any params and
 * bodyObject, the base URL is prefixed, and the request runs in scope. After a 200 HTTP status,
 * the body is parsed into a Response envelope, and its data may be decoded natively. A business
 * code of "200" then parses data into an entity, which goes to liveData and onSuccess. Every other
 * outcome reaches onFail, and some also reach a toast. The callbacks must be assigned before
 * launch because onStart runs first inside the coroutine.
 */
package com.selvano.android.treeshoppingmanage

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVMPro
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.treeshoppingmanage.entity.PostTypePhotoTypeEntity
import com.selvano.android.treeshoppingmanage.entity.PostVoucherEntity
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PostVoucherViewModel : BaseVMPro() {

    override fun initialize() {

    }

    /**
     * isAddVoucher 0 selects the upload-types endpoint, and any other value (e.g. 1) selects the
     * edit endpoint; both send order_id.
     */
    fun  loadData(orderId:String,isAddVoucher:Int){
        var async = HttpJson<PostTypePhotoTypeEntity>()
        async.url = if(isAddVoucher==0) "/uapi/misc/credential_upload_types.htm" else "/uapi/order/edit_order_credential.htm"
        async.paramsBuilder(
            {
                addParam("order_id",orderId!!)
            }
        )

        async.onStart={
            eventSource.value=Net.LOADINGT
        }
        async.onSuccess = {
            eventSource.value=Net.LOAD_DATA_SUCCESS
        }
        async.onFail = {
            eventSource.value=Net.LOAD_DATA_SUCCESS
        }
        // common parameters, request params and body object all go into one JSON body
        var bodyStr = JSON.toJSON(Http.extra) as JSONObject
        // putAll lets params override same-named keys from Http.extra, and bodyObject then
        // overrides both; either being present switches the method to post.
        val paramsLocal = async.params
        if (paramsLocal != null) {
            bodyStr.putAll(JSON.toJSON(paramsLocal) as JSONObject)
            async.method = "post"
        }
        val bodyObjectLocal = async.bodyObject
        if (bodyObjectLocal != null) {
            bodyStr.putAll(JSON.toJSON(bodyObjectLocal) as JSONObject)
            async.method = "post"
        }
        // The body is set even when neither params nor bodyObject exist, in which case it carries
        // only the Http.extra fields.
        async.body =RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            bodyStr.toJSONString())

        // The prefix is applied after the body is built, so the matchesApiPath check later sees
        // the full URL.
        async.url=  MiaoLibApplication.getInstance().baseUrl+async.url
        LogUtil.log("ST网络请求的url",async.url)
        LogUtil.log("ST网络请求的入参",bodyStr.toJSONString())
        scope.launch {
            async.onStart()
            try {
                var response = fetchResponse(async)

                // A non-200 HTTP status stops here without reading the body; the response is
                // closed, and the fixed retry message goes both to onFail and to a toast on the
                // current activity.
                if (response.code!=200){
                    response.close()
                    async.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常",async.url)
                    return@launch
                }
                // Reading and parsing the body run on Dispatchers.IO. The remaining steps
                // continue on the launching context.
                var res = withContext(Dispatchers.IO) {
                    // A null body makes this throw, which is caught below and ends in onFail.
                    JSON.parseObject(response.body!!.string(), Response::class.java)
                }
                // the payload of some paths is decoded natively
                if (MethodApi.matchesApiPath(async.url)) {
                    res.data =JniUtil.method02(res.data)

                }

                LogUtil.log("ST请求获取的数据",res.toString())
                // res.code is the server's business code as a string, separate from the HTTP
                // status checked above.
                if(res.code=="200"){
                    try {
                        // liveData is set before onSuccess, and data is parsed once for each; if
                        // parsing fails, liveData keeps its old value and onHandlerSuccess
                        // receives the raw data string.
                        liveData.value= JSON.parseObject(res.data, PostTypePhotoTypeEntity::class.java)
                        async.onSuccess(JSON.parseObject(res.data, PostTypePhotoTypeEntity::class.java))
                    } catch (e: Exception) {
                        async.onHandlerSuccess(res.data)
                        LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                    }
                }else{
                    // For a non-"200" business code, data itself is used as the failure text and
                    // shown as a toast.
                    async.onFail(res.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                        res.data)
                }
            } catch (e: Exception) {
                e.message + " "
               // Exceptions from fetching, parsing or decoding all end here with the fixed
               // message, and no toast is shown.
               async.onFail("网络不给力，请稍后重试")
            }
        }
    }
    /**
     * Sends the entity as bodyObject, so the body is Http.extra merged with the entity's fields,
     * and the method is always post.
     */
    fun  postVoucherImgs(entity:PostVoucherEntity ){
        var async = HttpJson<Response>()
        async.url = "/uapi/order/upload_credentials.htm"
        async.bodyObject= entity

        async.onStart={
            eventSource.value=Net.LOADINGT
        }
        // Success emits LOAD_DATA_SUCCESS and then FINISH, so observers see both states in order.
        async.onSuccess = {
            eventSource.value=Net.LOAD_DATA_SUCCESS
            eventSource.value=Net.FINISH

        }
        // If data does not parse as a Response, the flow still ends with FINISH, but
        // LOAD_DATA_SUCCESS is not emitted first.
        async.onHandlerSuccess={
            eventSource.value=Net.FINISH
        }
        async.onFail = {
            eventSource.value=Net.LOAD_DATA_SUCCESS
        }

        // common parameters, request params and body object all go into one JSON body
        var bodyStr = JSON.toJSON(Http.extra) as JSONObject
        val paramsLocal = async.params
        if (paramsLocal != null) {
            bodyStr.putAll(JSON.toJSON(paramsLocal) as JSONObject)
            async.method = "post"
        }
        val bodyObjectLocal = async.bodyObject
        if (bodyObjectLocal != null) {
            bodyStr.putAll(JSON.toJSON(bodyObjectLocal) as JSONObject)
            async.method = "post"
        }
        async.body =RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
            bodyStr.toJSONString())

        async.url=  MiaoLibApplication.getInstance().baseUrl+async.url
        LogUtil.log("ST网络请求的url",async.url)
        LogUtil.log("ST网络请求的入参",bodyStr.toJSONString())
        scope.launch {
            async.onStart()
            try {
                var response = fetchResponse(async)

                if (response.code!=200){
                    response.close()
                    async.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常",async.url)
                    return@launch
                }
                var res = withContext(Dispatchers.IO) {
                    JSON.parseObject(response.body!!.string(), Response::class.java)
                }
                // the payload of some paths is decoded natively
                if (MethodApi.matchesApiPath(async.url)) {
                    res.data =JniUtil.method02(res.data)

                }

                LogUtil.log("ST请求获取的数据",res.toString())
                if(res.code=="200"){
                    try {
                        // Here data is parsed as another Response, nested inside the outer
                        // envelope.
                        liveData.value=JSON.parseObject(res.data, Response::class.java)
                      async.onSuccess(JSON.parseObject(res.data, Response::class.java))

                    } catch (e: Exception) {
                        async.onHandlerSuccess(res.data)
                        LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                    }
                }else{
                    async.onFail(res.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                        res.data)
                }
            } catch (e: Exception) {
                e.message + " "
                async.onFail("网络不给力，请稍后重试")
            }
        }
    }

}
