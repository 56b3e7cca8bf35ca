/*
 * Issues the two identity requests for the payment-password screen through CallServer and pushes
 * each result into the inherited data value as a BaseEntity<KeyEntity>. sendCode posts with no
 * parameters and expects a plain string, stored in data; verifyCode posts the typed code and
 * expects a KeyEntity, stored in response. The observing activity tells the two apart by which
 * field is filled.
 */
package com.selvano.android.personal.setting

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.jc.mycommonbase.nohttp.StringRequest
import com.selvano.android.base.BaseEntity
import com.selvano.android.base.BaseViewModel
import com.selvano.android.personal.setting.bean.KeyEntity
import com.selvano.miaolib.http.Response
import com.yanzhenjie.nohttp.RequestMethod

class PasswdIdentityVerifyViewModel : BaseViewModel<BaseEntity<KeyEntity>>() {

    override fun initData() {
    }

    fun verifyCode(code:String){
        val mcrequest = McRequest<KeyEntity>("/uapi/identity/verify_code.htm", RequestMethod.POST, KeyEntity::class.java)
        mcrequest.add("code",code)
        CallServer.getInstance().request(mcrequest,false){
            onVerifyResult(this,it)
        }
    }

    fun sendCode(){
        val mcrequest = StringRequest("/uapi/identity/send_code.htm", RequestMethod.POST)
        CallServer.getInstance().request(mcrequest,false){
            onSendCodeResult(this,it)
        }
    }

    companion object {
        private fun onVerifyResult(
            passwdIdentityVerifyViewModel: PasswdIdentityVerifyViewModel,
            it: Result<*>
        ) {
            val baseEntity = BaseEntity<KeyEntity>()
            // The cast relies on the result holding the KeyEntity type that verifyCode passed to
            // McRequest.
            val response = it.get() as KeyEntity
            baseEntity.response = response
            passwdIdentityVerifyViewModel.data.value = baseEntity
        }

        private fun onSendCodeResult(
            passwdIdentityVerifyViewModel: PasswdIdentityVerifyViewModel,
            it: Result<*>
        ) {
            val baseEntity = BaseEntity<KeyEntity>()
            // Likewise relies on StringRequest producing a String; the activity later shows this
            // text as a toast.
            val str = it.get() as String
            baseEntity.data = str
            passwdIdentityVerifyViewModel.data.value = baseEntity
        }

    }

}
