/*
 * Loads the user's cards on demand through loadCards and parses the response into BankCardEntity.
 * Only a result with logic code 200 is published on data for the activity; other results are
 * ignored. initData does nothing, so no request goes out until the activity calls loadCards.
 */
package com.selvano.android.personal.wallet

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.base.BaseViewModel
import com.selvano.android.personal.wallet.bean.BankCardEntity
import com.yanzhenjie.nohttp.RequestMethod

class BankCardListViewModel : BaseViewModel<BankCardEntity>() {
    override fun initData() {
    }
    companion object{

        /**
         * Takes the view model explicitly because a companion function has no instance. data must
         * be non-null when the response arrives, or the !! throws.
         */
        private fun onCardsLoaded(vm: BankCardListViewModel, it: Result<BankCardEntity>) {
            if (it.logicCode == 200) {
                vm.data!!.value = it.get()
            }
        }
    }

    fun loadCards() {
        val request = McRequest("/uapi/bankcard/list.htm", RequestMethod.POST, BankCardEntity::class.java)
        CallServer.getInstance().request(request, false) {
            onCardsLoaded(this,it)
        }
    }
}
