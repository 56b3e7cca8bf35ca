/*
 * Sends the payment-password change through ServiceSender and publishes the parsed EdpassWdEntity
 * on success, which makes PayPassWdSetting run its data callback and close. On failure it only
 * toasts the error over the current activity and posts nothing, so the observing screen stays
 * open.
 */
package com.selvano.android.personal.setting

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.personal.setting.bean.EdpassWdEntity
import com.selvano.android.personal.setting.bean.PostEditPassedEntity

class PayPassWdSettingViewModel : BaseViewModel<EdpassWdEntity>() {

    override fun initData() {

    }

    /**
     * 提交修改支付密码信息
     */
    fun submitPassword(params:PostEditPassedEntity){
        ServiceSender.sendWithContext(MyApplication.getAppContext(), params, object : IwjwRespListener<EdpassWdEntity>() {
            override fun onJsonSuccess(json: EdpassWdEntity) {
                data.value = json
            }

            override fun onFailInfo(errorInfo: String) {
                ToastUtil.showToast(AppManager.getAppManager().currentActivity(), errorInfo)
            }
        })
    }


}
