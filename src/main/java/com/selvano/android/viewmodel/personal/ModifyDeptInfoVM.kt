/*
 * ViewModel for a profile form that keeps the department, position and remark fields as mutable
 * state. getCompany builds and runs the company-settings request by hand, publishes the parsed
 * result through companySettingLive and copies its department into the department field.
 * updateDeptInfo normalises user input into position and remark. submit sends only the nickname
 * through the httpJsonSa builder. Error toasts from getCompany are throttled through the shared
 * top-level lastToastTime, so other code that writes that value affects when they appear.
 */
package com.selvano.android.viewmodel.personal

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.common.HttpJsonSubscriber
import com.selvano.android.common.httpJsonSa
import com.selvano.android.common.lastToastTime
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse
import com.selvano.android.util.NetUtil
import com.selvano.android.widget.photo.util.ToolsUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response

class ModifyDeptInfoVM : BaseVM() {

    /**
     * 部门
     */
    var department = ""

    /**
     * 职位
     */
    var position = ""

    /**
     * 输入框 个人
     */
    var remark = ""

    /**
     * 输入框 公司
     */
    var companyRemark = ""

    /**
     * 选择部门
     */
    var parentDept = ""


    /**
     * Only getCompany's onSuccess writes this value, and it runs on the main thread because of
     * observeOn, so a plain value assignment is used instead of postValue.
     */
    private val companySettingData = MutableLiveData<DownloadCompanySettingResponse>()
    val companySettingLive: LiveData<DownloadCompanySettingResponse> = companySettingData

    fun getCompany() {
        val callback = HttpJson<DownloadCompanySettingResponse>()
        // The URL is relative here and gets the base URL prefixed once, further down, just before
        // the request is sent.
        callback.url = "/uapi/company_setting.htm"
        //成功后的回调
        callback.onSuccess = {
            companySettingData.value = it

            department = it.department
        }
        val jo: JSONObject
        // The request JSON starts from the common fields when isIncludeCommon is set. putAll then
        // merges params and then the body object in that order, so a body key overwrites a params
        // key, which overwrites a common key of the same name.
        if (callback.isIncludeCommon) {
            jo = JSON.toJSON(Http.instance.extra) as JSONObject
        } else {
            jo = JSONObject()
        }
        val sparams = callback.params
        val bobj = callback.bodyObject
        // Either params or a body object switches the method to post. With neither, the method
        // keeps whatever value HttpJson gives it.
        if (null != sparams) {
            jo.putAll(JSON.toJSON(sparams) as JSONObject)
            callback.method = "post"
        }
        if (null != bobj) {
            jo.putAll(JSON.toJSON(bobj) as JSONObject)
            callback.method = "post"
        }

        // The body is always attached, even when it holds only the common fields or is an empty
        // JSON object.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jo.toJSONString()
        )
        callback.body = body

        callback.url = MiaoLibApplication.getInstance().getBaseUrl() + callback.url


        // The HTTP call runs on the io scheduler while the observer callbacks run on the main
        // thread, which lets the callbacks touch LiveData and show toasts directly.
        Single.create(HttpJsonSubscriber(callback)).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : SingleObserver<Response> {
                override fun onSubscribe(d: Disposable) {
                    callback.onStart()
                }

                public override fun onSuccess(t: Response) {
                    // Only HTTP 200 responses are read. Any other status closes the response
                    // without reading it.
                    if (t.code == 200) {
                        var bodyText = ""
                        try {
                            val result = com.selvano.miaolib.http.Response::class.java
                            // The body can be read only once. It is kept in bodyText so the catch
                            // block can pass the raw text on.
                            bodyText = t.body!!.string()
                            val jresult = JSON.parseObject(bodyText, result)
                            val method = t.request.url.toString()

                            LogUtil.debug("MC-NoHttp>>>服务器数据 --->", jresult.data)
                            // This is the application-level code, compared as the string "200",
                            // and it is separate from the HTTP status checked above.
                            if (jresult.code == "200") {
                                val json: String
                                // When the request URL matches MethodApi's path, data is passed
                                // through JniUtil.method02 before parsing. Otherwise it is parsed
                                // as it is.
                                if (MethodApi.matchesApiPath(method)) {
                                    json = JniUtil.method02(jresult.data)
                                    LogUtil.debug("MC-NoHttp>>>解密data --->", json)
                                } else {
                                    json = jresult.data
                                }
                                // The data is parsed once only to check its shape. Every branch
                                // still deserialises into DownloadCompanySettingResponse and calls
                                // onSuccess.
                                val o = JSON.parse(json)
                                if (o is JSONObject) {
                                    val response =
                                        JSON.parseObject(json, DownloadCompanySettingResponse::class.java)
                                    callback.onSuccess(response)
                                } else if (o is JSONArray) {
                                    val response = JSON.parseObject(
                                        json,
                                        object : TypeReference<DownloadCompanySettingResponse>() {

                                        })
                                    callback.onSuccess.invoke(response)
                                } else {
                                    val response = JSON.parseObject(json, DownloadCompanySettingResponse::class.java)
                                    callback.onSuccess.invoke(response)
                                    LogUtil.debug("ST网络请求json解析异常", "json 解析异常")
                                }
                            } else {
                                // The failure text is msg when it is present, or else the raw data
                                // field.
                                if (jresult.msg != null) callback.onFail(jresult.msg) else callback.onFail(
                                    jresult.data
                                )
                                jresult.data
                            }
                        } catch (e: Exception) {
                            // Any exception from reading, transforming or parsing ends up here.
                            // onFail receives a fixed message first, and then onHandlerSuccess
                            // receives the raw body, which is empty if reading the body itself
                            // failed.
                            callback.onFail("ST网络请求json解析异常")
                            callback.onHandlerSuccess(bodyText)
                            LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                        }
                    } else {
                        t.close()
                        callback.onFail("网络不给力，请稍后重试")
                        ToastUtil.show(
                            AppManager.getAppManager().currentActivity(),
                            "网络不给力，请稍后重试"
                        )
                        LogUtil.debug(
                            "ST网络请求框架该请求接口异常",
                            callback.url
                        )
                    }
                }

                // onError covers transport failures that produced no Response at all, such as a
                // timeout or no connection.
                public override fun onError(e: Throwable) {
                    callback.onFail("网络不给力，请稍后重试")

                    val netWorkState = NetUtil.getNetworkType(MyApplication.getContext())


                    // 根据返回值判断手机网络是否已经打开
                    if(netWorkState == -1){

                        // Both branches share one 30000 ms window. An error at 0 s shows a toast,
                        // another at 20 s is silent, and one at 31 s shows again, whichever
                        // message applies.
                        if (System.currentTimeMillis() - lastToastTime > 30000) {
                            lastToastTime = System.currentTimeMillis()
                            ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
                        }

                    }else{
                        if (System.currentTimeMillis() - lastToastTime > 30000) {
                            lastToastTime = System.currentTimeMillis()
                            ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
                        }
                    }
                }
            })
    }

    /**
     * 设置职位和备注，空值记为空字符串
     */
    fun updateDeptInfo(position: String?, remark: String?) {
        // TextUtils.isEmpty treats both null and "" as empty, so the non-null assertion is reached
        // only for non-empty strings.
        this.position = if (TextUtils.isEmpty(position)) "" else position!!
        this.remark = if (TextUtils.isEmpty(remark)) "" else remark!!
    }

    /**
     * 设置昵名
     */
    fun submit(nickName: String, callBack: () -> Unit) {
        // Only nick_name is sent, even though the endpoint also covers department and position. No
        // failure handler is set here, so callBack runs only after success, once the cached
        // nickname has been updated and the toast shown.
        httpJsonSa {
            url = "/uapi/user_nick_name_department_position_update.htm"
            params {
                addParam("nick_name", nickName)
            }
            onSuccess = {
                UserBiz.setNice_name(nickName)
                ToastUtil.show(ToolsUtil.getContext(), "操作成功")
                callBack.invoke()
            }
        }
    }
}
