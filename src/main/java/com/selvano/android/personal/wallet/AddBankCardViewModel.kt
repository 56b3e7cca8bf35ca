/*
 * Fetches the bank list as a raw string when the base view model calls initData. It publishes the
 * string on data only when the response logic code is 200; any other result is dropped silently.
 */
package com.selvano.android.personal.wallet

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.StringRequest
import com.selvano.android.base.BaseViewModel
import com.yanzhenjie.nohttp.RequestMethod

class AddBankCardViewModel : BaseViewModel<String>() {
    override fun initData() {
        loadBanks()
    }

    private fun loadBanks() {
        val request = StringRequest("/uapi/bankcard/banks.htm", RequestMethod.POST)
        CallServer.getInstance().request(request, false) {
            if (it.logicCode == 200) {
                data!!.value = it.get()
            }
        }
    }
}
