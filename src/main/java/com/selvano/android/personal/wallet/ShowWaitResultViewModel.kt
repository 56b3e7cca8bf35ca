/*
 * Posts to the bank card list endpoint and, when the logic code is 200, publishes the raw response
 * body as a string through data; other results publish nothing.
 */
package com.selvano.android.personal.wallet

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.Result
import com.jc.mycommonbase.nohttp.StringRequest
import com.selvano.android.base.BaseViewModel
import com.yanzhenjie.nohttp.RequestMethod

class ShowWaitResultViewModel : BaseViewModel<String>() {
	override fun initData() {
		requestBankList()
	}

	private fun requestBankList() {
		val request: StringRequest = StringRequest("/uapi/bankcard/banks.htm", RequestMethod.POST)
		CallServer.getInstance().request(request, false) {
			handleBankList(it)
		}

	}

	private fun handleBankList(it: Result<String>) {
		if (it.logicCode == 200) {
			data!!.value = it.get()
		}
	}
}
