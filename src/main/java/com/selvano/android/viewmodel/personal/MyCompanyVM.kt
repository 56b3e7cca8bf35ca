/*
 * Fetches company settings from the server and exposes them as read-only LiveData: observers watch
 * companySetting, and getCompany's success callback publishes the parsed response.
 */
package com.selvano.android.viewmodel.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.httpJson
import com.selvano.android.personal.company.bean.DownloadCompanySettingResponse

@Suppress("UNCHECKED_CAST")
class MyCompanyVM : BaseVM() {

    private val companySettingData = MutableLiveData<DownloadCompanySettingResponse>()
    /**
     * Read-only view of the holder, so only this view model can publish values.
     */
    val companySetting: LiveData<DownloadCompanySettingResponse> = companySettingData

    /**
     * 获取公司设置信息
     */
    fun getCompany() {

        httpJson<DownloadCompanySettingResponse> {

            url = "/uapi/company_setting.htm"

            onSuccess = { companySettingData.value = it }

        }


    }


}
