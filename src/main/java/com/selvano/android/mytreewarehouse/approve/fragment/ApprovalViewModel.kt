package com.selvano.android.mytreewarehouse.approve.fragment

import androidx.lifecycle.MutableLiveData
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.httpJson
import com.selvano.android.mytreewarehouse.bean.ApprovalRedTabEntity
import com.selvano.android.mytreewarehouse.bean.ExaminationAndApprovaGetEntity

/**
 * Purchase orders in the company approval flow: one page of a tab (0 pending, 1 approved, 2
 * refused, 3 cancelled) in data, and the unread counts of the four tabs in redTabData.
 */
class ApprovalViewModel : BaseVM() {

    val data: MutableLiveData<ExaminationAndApprovaGetEntity> by lazy {
        MutableLiveData<ExaminationAndApprovaGetEntity>()
    }

    val redTabData: MutableLiveData<ApprovalRedTabEntity> by lazy {
        MutableLiveData<ApprovalRedTabEntity>()
    }

    /** Loads page (from 1) of the tab section into data. */
    fun loadData(page: Int, section: Int) {
        httpJson<ExaminationAndApprovaGetEntity> {
            url = "/uapi/order/audit_list.htm"
            params {
                add("page", page.toString())
                add("type", section.toString())
            }
            onSuccess = { data.value = it }
        }
    }

    /** Loads the unread counts of the tabs into redTabData. */
    fun loadRedData() {
        httpJson<ApprovalRedTabEntity> {
            url = "/uapi/order/audit_tab_count.htm"
            onSuccess = { redTabData.value = it }
        }
    }
}
