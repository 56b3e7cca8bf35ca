/*
 * Supplies PayBackMoney with data: initData fetches the payee bank details, and submitRepay posts
 * the repayment request. Each outcome is pushed into the shared data LiveData as a new
 * PaybackMixEntity with only one field set, so the activity can tell a details load from a
 * submission result.
 */
package com.selvano.android.personal.wallet

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.MyApplication
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.personal.wallet.bean.PayBackInEntity
import com.selvano.android.personal.wallet.bean.PaybackMixEntity
import com.selvano.android.personal.wallet.bean.PaybackRequest
import com.selvano.android.personal.wallet.bean.ResultEntity
import com.yanzhenjie.nohttp.RequestMethod

class PayBackMoneyViewModel : BaseViewModel<PaybackMixEntity>(){

	override fun initData() {

		requestPayBackInfo()

	}

	private fun requestPayBackInfo() {
		val request: McRequest<PayBackInEntity> = McRequest("/uapi/payback/info.htm", RequestMethod.POST, PayBackInEntity::class.java)
		CallServer.getInstance().request(request, false) {
			handleInfoResult(it)
		}
	}

	private fun handleInfoResult(it: Result<PayBackInEntity>) {
		// Only a logic code of 200 publishes the details; other codes are dropped without a
		// message.
		if (it.logicCode == 200) {
			val entity = PaybackMixEntity()
			entity.payBackInEntity = it.get()
			data!!.value = entity
		}
	}

	fun submitRepay(entity: PaybackRequest) {
		ServiceSender.sendWithContext(MyApplication.getAppContext(), entity, object : IwjwRespListener<ResultEntity>() {
			override fun onJsonSuccess(jsonObject: ResultEntity) {
				// Success is judged by the body's string code "200"; any other code shows a fixed
				// error toast and publishes nothing.
				if (jsonObject.code == "200") {
					val entity = PaybackMixEntity()
					entity.resultEntity = jsonObject
					data!!.value = entity
				} else {
					ToastUtil.show(MyApplication.getAppContext(), "提现出错")
				}
			}

			// The failure text is shown on whichever activity is current at that moment.
			override fun onFailInfo(errorInfo: String) {
				ToastUtil.show(AppManager.getAppManager().currentActivity(), errorInfo)

			}
		} )
	}
}
