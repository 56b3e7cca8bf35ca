/*
 * Handles the result of a request whose HttpJson callback object sits in the shared ref.
 * onSubscribe reports start. handleResponse checks the HTTP status, then the envelope's code
 * string, then parses data into a Red396Response. Each failure level calls fail or jsonError and
 * shows a toast.
 */
package com.selvano.android.find.indexpager

import android.util.Log
import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.common.HttpJson
import com.selvano.android.treeManager.Red396Response
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

class Red396JsonObserver(private val ref: Ref.ObjectRef<Any?>) : SingleObserver<Any> {

    /**
     * The emitted value must be an okhttp Response, or this cast throws ClassCastException.
     */
    override fun onSuccess(o: Any) {
        handleResponse(o as Response)
    }

    /**
     * On transport errors HttpJson.fail is called and a toast is shown.
     */
    override fun onError(t: Throwable) {
        (ref.element as HttpJson).fail("网络不给力，请稍后重试")
        ToastUtil.showMessageDetail(MyApplication.getInstance(), "网络不给力，请稍后重试")
    }

    override fun onSubscribe(d: Disposable) {
        (ref.element as HttpJson).start()
    }

    fun handleResponse(resp: Response) {
        // 这里显示正常，请求网络接口没有异常然后进行json解析
        if (resp.code == 200) {
            // string() reads the whole body and closes it, so the body can be read only once.
            val valueString = resp.body!!.string()
            val response = JSON.parseObject(valueString, com.selvano.miaolib.http.Response::class.java)
            // The code is compared as a string, so HTTP 200 with code "500" goes to the else
            // branch.
            if (response.getCode() == "200") {
                try {
                    val red396Response: Red396Response =
                        JSON.parseObject(response.getData(), Red396Response::class.java)
                    (ref.element as HttpJson).success(red396Response)
                    // 这里进行json解析，但是json解析和bean不匹配，抛出异常，就打印日志
                } catch (e: Exception) {
                    (ref.element as HttpJson).jsonError(response.getData())
                    Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } else {
                (ref.element as HttpJson).fail(response.getData())
                // With a non-"200" code, the data field serves as the error text for both fail and
                // the toast.
                ToastUtil.showMessage(
                    AppManager.getAppManager().currentActivity(), response.getData()
                )
            }
        } else {
            // On this path the body is never read, so the response is closed explicitly.
            resp.close()
            (ref.element as HttpJson).fail("网络不给力，请稍后重试")
            ToastUtil.showMessage(
                AppManager.getAppManager().currentActivity(),
                "网络不给力，请稍后重试"
            )
            LogUtil.log("ST网络请求框架该请求接口异常", (ref.element as HttpJson).url)
        }
    }
}
