/*
 * Checks that form inputs are non-empty and submits them as a purchase request, reporting results
 * through LiveData. On success, submit reloads personal info before setting submitSuccess; on
 * failure it passes the message to errorMessage.
 */
package com.selvano.android.viewmodel.personal

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.httpJson
import com.selvano.miaolib.http.Response

class PersonalSettledMV :BaseVM() {
    private val fieldsFilledData = MutableLiveData<Boolean>().apply { value = false }
    val fieldsFilled: LiveData<Boolean> = fieldsFilledData

    private val submitSuccessData = MutableLiveData<Boolean>().apply { value = false }
    val submitSuccess: LiveData<Boolean> = submitSuccessData


    private val errorMessageData = MutableLiveData<String>().apply { value = "" }
    val errorMessage: LiveData<String> = errorMessageData

    fun checkFieldsFilled(vararg strs: String) {
        // With no arguments, all returns true, so the form counts as filled; an empty string
        // counts as unfilled.
        val allFieldsFilled = strs.all { !TextUtils.isEmpty(it) }
        fieldsFilledData.value = allFieldsFilled
    }

    /**
     * 提交数据
     */

    fun submit(
        name: String,
        phone: String,
        cityId: String,
        companyName: String
    ) {

        val params = mutableMapOf(
            "contacts".to(name),
            "contacts_phone".to(phone),
            "city_area_number".to(cityId)
        )
        // Company name is optional: when empty, the key is left out of the body instead of being
        // sent blank.
        if (!TextUtils.isEmpty(companyName)) {
            params["company_name"] = companyName
        }

        httpJson<Response> {

            url = "/uapi/add_purchase.htm"
            bodyObject = params
            includeCommon = false
            onSuccess = {
                //刷新个人信息
                NetRequestHelper.getInstance().loadPersonalInfo()
                submitSuccessData.value=true
            }
            onFail={
                errorMessageData.value=it
            }
        }
    }


}
