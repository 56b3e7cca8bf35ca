/*
 * Handles the result of a request whose HttpJson callback object sits in the shared ref, parsing
 * successful data into a ToutiaoResponse. onSubscribe reports start. handleResponse requires HTTP
 * status 200 and an envelope code of "200" before parsing; a parse exception calls jsonError with
 * the raw data. Any other outcome calls fail and shows a toast.
 */
package com.selvano.android.find.indexpager

import android.util.Log
import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.common.HttpJson
import com.selvano.android.treeManager.ToutiaoResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import okhttp3.Response

class ToutiaoJsonObserver(private val ref: Ref.ObjectRef<Any?>) : SingleObserver<Any> {

    override fun onSuccess(o: Any) {
        handleResponse(o as Response)
    }

    /**
     * Transport errors only show a toast; the HttpJson object gets no fail call, so it sees start
     * but no end.
     */
    override fun onError(t: Throwable) {
        ToastUtil.showMessageDetail(MyApplication.getInstance(), "网络不给力，请稍后重试")
    }

    override fun onSubscribe(d: Disposable) {
        (ref.element as HttpJson).start()
    }

    fun handleResponse(resp: Response) {
        // 这里显示正常，请求网络接口没有异常然后进行json解析
        if (resp.code == 200) {
            // string() consumes and closes the body; !! throws if the body is null.
            val valueString = resp.body!!.string()
            val response = JSON.parseObject(valueString, com.selvano.miaolib.http.Response::class.java)
            if (response.getCode() == "200") {
                try {
                    val toutiaoResponse: ToutiaoResponse =
                        JSON.parseObject(response.getData(), ToutiaoResponse::class.java)
                    (ref.element as HttpJson).success(toutiaoResponse)
                    // 这里进行json解析，但是json解析和bean不匹配，抛出异常，就打印日志
                } catch (e: Exception) {
                    (ref.element as HttpJson).jsonError(response.getData())
                    Log.e("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } else {
                (ref.element as HttpJson).fail(response.getData())
                // The server's data text serves as the message for both fail and the toast.
                ToastUtil.showMessage(
                    AppManager.getAppManager().currentActivity(), response.getData()
                )
            }
        } else {
            (ref.element as HttpJson).fail("网络不给力，请稍后重试")
            ToastUtil.showMessage(
                AppManager.getAppManager().currentActivity(),
                "网络不给力，请稍后重试"
            )
            LogUtil.log("ST网络请求框架该请求接口异常", (ref.element as HttpJson).url)
            // Closed last because the unread body still needs releasing on this path.
            resp.close()
        }
    }
}
