/*
 * Fetches the bank card list for SelectBankCard by POST and publishes the parsed
 * CardListSelectEntity through data, only when the logic code is 200; any other result leaves data
 * unchanged and the list empty.
 */
package com.selvano.android.personal.wallet

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.base.BaseViewModel
import com.selvano.android.personal.wallet.bean.CardListSelectEntity
import com.yanzhenjie.nohttp.RequestMethod

class SelectBankCardViewModel : BaseViewModel<CardListSelectEntity>() {
	override fun initData() {
		requestBankCards()
	}

	private fun requestBankCards() {
		val request: McRequest<CardListSelectEntity> = McRequest("/uapi/bankcard/banks.htm", RequestMethod.POST, CardListSelectEntity::class.java)
		CallServer.getInstance().request(request, false) {
			handleBankCards(it)
		}
	}

	private fun handleBankCards(it: Result<CardListSelectEntity>) {
		if (it.logicCode == 200) {
			data!!.value = it.get()
		}
	}

}
