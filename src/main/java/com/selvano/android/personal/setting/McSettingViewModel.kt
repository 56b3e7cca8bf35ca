/*
 * Sends a logout request and reports the outcome through the inherited data value. On a non-null
 * success it clears the local session via UserBiz, posts a LogoutEvent on the default EventBus for
 * other subscribers, and publishes an entity holding the response. On failure it toasts the error
 * and publishes an entity holding only errorInfo, so an observer can tell the cases apart by which
 * field is set.
 */
package com.selvano.android.personal.setting

import android.content.Context
import com.android.baselib.util.ToastUtil
import com.selvano.android.MyApplication
import com.selvano.android.base.BaseEntity
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.login.event.LogoutEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.bean.LogoutResquest
import com.selvano.miaolib.http.Response
import org.greenrobot.eventbus.EventBus

class McSettingViewModel : BaseViewModel<BaseEntity<Response>>() {
    override fun initData() {

    }

    fun logout() {
        val resquest =LogoutResquest()
        ServiceSender.sendWithContext(MyApplication.getAppContext(),resquest,object : IwjwRespListener<Response>(){
            override fun onStart() {
                super.onStart()
            }

            override fun onJsonSuccess(response: Response?) {
                // A null success body is ignored entirely: no logout, no event and no value is
                // published.
                response?.let {
                    UserBiz.logout()
                    val logoutEvent = LogoutEvent()
                    EventBus.getDefault().post(logoutEvent)
                    val entity = BaseEntity<Response>()
                    entity.response = response
                    data.value = entity
                }
            }

            override fun onFailInfo(errorInfo: String) {
                super.onFailInfo(errorInfo)
                ToastUtil.showToast(MyApplication.getAppContext(), errorInfo)
                val entity = BaseEntity<Response>()
                entity.errorInfo = errorInfo
                data.value = entity
            }
        })

    }
}
