/*
 * Shows the outcome of a repayment or withdrawal submission, passed in as the serializable
 * "result" extra. Whether the notice text contains "还款" (repayment) decides the continue button's
 * label and whether the button reopens PayBackMoney or GetMoney. Either way this screen finishes,
 * as it does when the title's done button is tapped.
 */
package com.selvano.android.personal.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityShowWaitResultBinding
import com.selvano.android.personal.wallet.bean.ResultEntity
import com.selvano.android.search.SearchHistoryAndSuggestActivity

import org.jetbrains.anko.startActivity

class ShowWaitResult : BaseKtActivity() {


	private lateinit var binding: ActivityShowWaitResultBinding
	private var entity: ResultEntity? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The extra is read before the layout is inflated so that initView can choose labels from
		// it.
		entity = intent.getSerializableExtra("result") as ResultEntity?
		binding = DataBindingUtil.setContentView(this, R.layout.activity_show_wait_result)

		initView()
		initViewListener()
	}

	private fun initView() {
		binding.titleView.setBackBtnBg(R.drawable.icon_title_back)
		binding.titleView.setRightText("完成", View.OnClickListener {
			onDoneClick(it)
		})

		if (entity!!.notice.contains("还款")) {
			binding.cancelButton.setText("继续还款")
		} else {
			binding.cancelButton.setText("继续提现")

		}

		if (entity != null)
			binding.setResult(entity)

	}

	private fun initViewListener() {
		binding.cancelButton.setOnClickListener(
			{
				onContinueClick(binding, it)
			}
		)
		binding.confirmButton.setOnClickListener {

			onSearchClick(it)
		}
	}

	/**
	 * The confirm button opens the search screen and leaves this one on the back stack.
	 */
	private fun onSearchClick(view: View) {
		var intent = Intent(this, SearchHistoryAndSuggestActivity::class.java)
		startActivity(intent)
	}

	private fun onContinueClick(binding: ActivityShowWaitResultBinding, view: View) {
		// Uses the same notice test as initView, so the button's action matches its label.
		if (entity!!.notice.contains("还款")) {
			startActivity<PayBackMoney>()
			finish()
			binding.cancelButton.setText("继续还款")
		} else {
			startActivity<GetMoney>()
			finish()
			binding.cancelButton.setText("继续提现")
		}
	}

	private fun onDoneClick(it: View) {
		finish()
	}
}
