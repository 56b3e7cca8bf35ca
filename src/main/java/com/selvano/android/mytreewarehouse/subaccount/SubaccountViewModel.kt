/*
 * Fetches the sub-account list through ServiceSender and exposes it as LiveData for Subaccount.
 * data holds the latest successful response, while the inherited event LiveData reports progress:
 * LOADINGT when the request starts, then LOAD_DATA_SUCCESS after a success, a network error or a
 * failure message.
 */
package com.selvano.android.mytreewarehouse.subaccount

import androidx.lifecycle.MutableLiveData

import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.android.volley.VolleyError
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVM
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity
import com.selvano.android.personal.childAccount.bean.ChildAccountListRequest

class SubaccountViewModel : BaseVM() {
    /**
     * Created on first access, and observers only receive a value after a successful response.
     */
    val data: MutableLiveData<SubAccountGetEntity> by lazy { MutableLiveData<SubAccountGetEntity>() }

    fun loadSubAccounts() {
        LogUtil.log("ST--->刷新重新请求", "进来")
        ServiceSender.sendWithContext(MyApplication.getContext(), ChildAccountListRequest(), object : IwjwRespListener<SubAccountGetEntity>() {
            override fun onJsonSuccess(jsonObject: SubAccountGetEntity) {
                // Setting the value here triggers Subaccount's observer, which rebuilds the list.
                data.value = (jsonObject)
                event.value = (Net.LOAD_DATA_SUCCESS)
            }

            override fun onErrorResponse(volleyError: VolleyError) {
                super.onErrorResponse(volleyError)
                event.value = (Net.LOAD_DATA_SUCCESS)
            }

            override fun onFailInfo(errorInfo: String) {
                super.onFailInfo(errorInfo)
                event.value = (Net.LOAD_DATA_SUCCESS)
                // The failure text is shown on whichever activity AppManager reports as current.
                ToastUtil.show(AppManager.getAppManager().currentActivity(), errorInfo)
            }

            override fun onFinish() {
                super.onFinish()

            }

            override fun onStart() {
                super.onStart()
                event.value = (Net.LOADINGT)
            }
        })
    }
}
