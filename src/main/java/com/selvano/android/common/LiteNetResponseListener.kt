/*
 * Adapts an OkHttp Callback to one typed result. A 200 body is parsed with Gson into the
 * subclass's T and passed to onResult, and transport failures go to onError. Both are posted
 * through HandlerDelivery rather than run on OkHttp's thread. Subclasses implement onResult and
 * may override onError.
 */
package com.selvano.android.common

import com.android.baselib.util.LogUtil
import com.android.baselib.util.ReflectUtil
import com.google.gson.Gson
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import com.yanzhenjie.nohttp.HandlerDelivery
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import org.json.JSONException
import org.json.JSONObject

abstract class LiteNetResponseListener<T : Response> : Callback {

    /**
     * This is resolved from the subclass's generic argument when the object is built, so a
     * subclass must fix T to a concrete class.
     */
    private val resultType: Class<T> =
        ReflectUtil.getGenericType(this.javaClass) as Class<T>

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.log("ST>>>LiteNetResponseListener返回的状态码0", e.message)
        HandlerDelivery.getInstance().post { notifyFailure(call, e) }
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {

        val httpCode = response.code

        response.message
        LogUtil.log("ST>>>LiteNetResponseListener返回的状态码1", httpCode.toString())
        if (httpCode == 200) {
            val body = response.body!!
            val responseData = body.string()
            // For URLs that MethodApi matches, only code and the JniUtil.method02 result of data
            // are kept. A missing code or data field reaches onError as an IOException. Other URLs
            // are parsed whole.
            if (MethodApi.matchesApiPath(response.request.url.toString())) {
                try {
                val jsonObject = JSONObject(responseData);
                val dataStr = jsonObject.getString("data")
                val decryptedData = JniUtil.method02(dataStr);
                val endJsonObject = JSONObject();
                endJsonObject.put("code",jsonObject.getString("code"));
                endJsonObject.put("data", decryptedData);
                val endDataObjStr = endJsonObject.toString()
                HandlerDelivery.getInstance().post { deliverJson(endDataObjStr) }
                } catch (e: JSONException) {
                    HandlerDelivery.getInstance().post { notifyFailure(call, IOException(e)) }
                }
            } else {
                HandlerDelivery.getInstance().post { deliverRaw(responseData) }
            }
        } else {
            // A non-200 response is closed and reaches neither onResult nor onError.
            response.close()
        }

    }

    private fun notifyFailure(call: Call, e: IOException) {
        onError(call, e)
    }

    /**
     * The default does nothing, so failures are silent unless this is overridden.
     */
    protected open fun onError(call: Call, e: IOException) {

    }

    private fun deliverJson(endDataObjStr: String) {
        val response: T = Gson().fromJson(endDataObjStr, resultType)
        onResult(response)
    }
    private fun deliverRaw(responseData: String) {
        val response: T = Gson().fromJson(responseData, resultType)
        onResult(response)
    }

    protected abstract fun onResult(response: T?)

}
