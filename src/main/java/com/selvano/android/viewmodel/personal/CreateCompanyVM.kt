/*
 * Holds the state of a company-creation form and sends it to the server. validateInputs sets the
 * submit flag from whether the fields are empty. submitCompany posts the request; on a 200 code it
 * marks the form submitted and calls refreshUserInfo, which reloads the profile and saves it
 * through UserBiz.
 */
package com.selvano.android.viewmodel.personal

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.httpJson
import com.selvano.android.common.httpJsonSa
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseRequest
import com.selvano.android.personal.bean.PersonalInfoResponse

import java.text.DecimalFormat

class CreateCompanyVM: BaseVM() {

    /**
     * Starts false, so submit stays disabled until validateInputs finds every field non-empty.
     */
    private val submitEnabled = MutableLiveData<Boolean>().apply { value = false }
    val submitEnabledData: LiveData<Boolean> = submitEnabled

    private val loading = MutableLiveData<Boolean>().apply { value = false }
    val loadingData: LiveData<Boolean> = loading


    private val step = MutableLiveData<Int>().apply { value = 1 }
    val stepData: LiveData<Int> = step

    private val submitted = MutableLiveData<Boolean>().apply { value = false }
    val submittedData: LiveData<Boolean> = submitted

    /**
     * Stops at the first empty string, so ("a", "") gives false. With no arguments the loop never
     * runs and the flag becomes true.
     */
    fun validateInputs(vararg strs: String) {
        var isEnable = true
        for (s in strs) {
            if (TextUtils.isEmpty(s)) {
                isEnable = false
                break
            }
        }
        submitEnabled.value = isEnable
    }

    fun submitCompany(request: AddMyWareHouseRequest) {
        httpJsonSa {
            url = "/uapi/add_seedling_warehouse_action.htm"
            bodyObject = request
            onSuccess = {
                if (200 == it.code) {
                    submitted.value = true
                    refreshUserInfo()
                } else {
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), it.data as String?)
                }
            }
        }

    }



    fun refreshUserInfo() {/* *
     * 刷新个人信息
     */

        httpJson<PersonalInfoResponse> {
            url = "/uapi/ucenter.htm"
            // DecimalFormat("#,###") turns 1234567 into "1,234,567". That text replaces integral
            // before loginSync stores the response.
            onSuccess = {
                val available = it.availableIntegral
                val df = DecimalFormat("#,###")
                it.integral = df.format(available)
                UserBiz.loginSync(it)
            }
        }

    }
}
