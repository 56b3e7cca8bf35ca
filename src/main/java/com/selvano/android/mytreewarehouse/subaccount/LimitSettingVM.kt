/*
 * Holds the two credit requests for LimitSettingAc. fetchRemainingCredit posts the mobile and
 * publishes the parsed LimitSettingGetEntity through data; setCreditLimit posts the sub-account
 * id, mobile and credit. Each result acts only when logicCode is 200 and sets loadingEvent to a
 * success state; other codes leave data and loadingEvent unchanged. A successful set also posts
 * Events("credit") on EventBus.
 */
package com.selvano.android.mytreewarehouse.subaccount

import androidx.lifecycle.MutableLiveData
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVM
import com.selvano.android.mytreewarehouse.event.LimitSettingGetEntity
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.miaolib.http.Response
import com.yanzhenjie.nohttp.RequestMethod
import org.greenrobot.eventbus.EventBus

class LimitSettingVM : BaseVM() {
    /**
     * The first read of data creates the LiveData and, as a side effect, sets loadingEvent to
     * LOADING.
     */
    private val dataLazy = lazy {
        MutableLiveData<LimitSettingGetEntity>().also {
            loadingEvent.value = Net.LOADING
        }
    }
    val data: MutableLiveData<LimitSettingGetEntity>
        get() = dataLazy.value

    fun fetchRemainingCredit(mobile: String) {
        val request = McRequest(URL_GET_REMAINING_CREDIT, RequestMethod.POST, LimitSettingGetEntity::class.java)
        request.add("mobile", mobile)
        CallServer.getInstance().request(request, false) { result -> onCreditLoaded(this@LimitSettingVM, result) }
    }

    private fun onCreditLoaded(vm: LimitSettingVM, result: Result<LimitSettingGetEntity>) {
        // Any other code leaves loadingEvent where it was.
        if (result.logicCode == 200) {
            vm.loadingEvent.value = Net.LOAD_DATA_SUCCESS
            vm.data.value = result.get()
        }
    }

    fun setCreditLimit(subAccountId: String, mobile: String, credit: String) {
        val request = McRequest(URL_SET_CREDIT_LIMIT, RequestMethod.POST, Response::class.java)
        request.add("sub_account_id", subAccountId)
        request.add("mobile", mobile)
        request.add("credit", credit)
        CallServer.getInstance().request(request, false) { result -> onCreditSet(this@LimitSettingVM, result) }
    }

    private fun onCreditSet(vm: LimitSettingVM, result: Result<Response>) {
        if (result.logicCode == 200) {
            vm.loadingEvent.value = Net.POST_DATA_SUCCESS
            // Lets subscribers elsewhere react to the changed credit.
            EventBus.getDefault().post(Events("credit"))
        }
    }

    companion object {
        private const val URL_GET_REMAINING_CREDIT = "/uapi/credit/get_remaining_credit.htm"
        private const val URL_SET_CREDIT_LIMIT = "/uapi/credit/set_limit.htm"
    }
}
