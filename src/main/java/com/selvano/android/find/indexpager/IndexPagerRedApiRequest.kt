/*
 * Builds and sends the notice-icon request for an IndexPager. It sets up an HttpJson with a
 * Red396Request and its success, fail and finish callbacks. It merges Http.commonParams with any
 * params and extraParams into one JSON body and prefixes the base URL. It then runs the call
 * through HttpJsonSubscribe on an io thread, and IndexPagerRedApiObserver is subscribed for the
 * result.
 */
package com.selvano.android.find.indexpager

import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.common.HttpJsonSubscribe
import com.selvano.android.treeManager.Red396Request
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class IndexPagerRedApiRequest(
    val pager: IndexPager
) : Runnable {
    override fun run() {
        val req = Red396Request()

        // HttpJsonSubscribe and IndexPagerRedApiObserver both receive this same Ref, so both see
        // the instance configured here.
        val httpJsonRef = Ref.ObjectRef<HttpJson<Red396Response>>()
        httpJsonRef.element = HttpJson()
        val httpJson = httpJsonRef.element.apply {
            url = "/uapi/get_notice_icon.htm"
            data = req
            onFinish(IndexPagerRedApiNoop)
            onSuccess(IndexPagerRedApiDataLambda1(this@IndexPagerRedApiRequest, req))
            onFail(IndexPagerRedApiToast(this@IndexPagerRedApiRequest, req))
        }

        // Common params form the base, and each later putAll overwrites matching keys, so params
        // override common params and extraParams override both.
        val allParams = JSONObject.toJSON(Http.commonParams()) as JSONObject

        val postParams = httpJson.params
        // The method becomes post only when params or extraParams is set; otherwise it keeps
        // whatever HttpJson already holds.
        if (postParams != null) {
            val params = JSONObject.toJSON(postParams) as JSONObject
            allParams.putAll(params)
            httpJson.method = "post"
        }
        val otherParams = httpJson.extraParams
        if (otherParams != null) {
            val params = JSONObject.toJSON(otherParams) as JSONObject
            allParams.putAll(params)
            httpJson.method = "post"
        }

        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), allParams.toJSONString()
        )
        httpJson.requestBody = requestBody
        // Prefixed exactly once, so /uapi/get_notice_icon.htm becomes the base URL followed by
        // that path.
        httpJson.url = MiaoLibApplication.getMiaoLibApplication().baseUrl + httpJson.url

        // subscribeOn(io) runs the request off the main thread, while observeOn(mainThread) hands
        // the result to the observer on the main thread, where views can be touched.
        Single.create(HttpJsonSubscribe(httpJsonRef))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(IndexPagerRedApiObserver(httpJsonRef))
    }
}
