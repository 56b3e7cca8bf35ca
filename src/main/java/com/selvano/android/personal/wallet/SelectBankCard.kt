/*
 * Lists the bank cards for a single selection. The view model loads them, data marks the first as
 * checked and builds the adapter, taps move the check mark, and confirm posts the checked card on
 * the default EventBus for the caller to receive, then closes the screen.
 */
package com.selvano.android.personal.wallet

import android.view.View
import android.widget.AdapterView

import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelActivity
import com.selvano.android.databinding.ActivitySelectBankCardBinding
import com.selvano.android.personal.wallet.adapter.SelectBankCardSingleAdapter
import com.selvano.android.personal.wallet.bean.CardListSelectEntity

import org.greenrobot.eventbus.EventBus

class SelectBankCard : BaseKtViewModelActivity<CardListSelectEntity, SelectBankCardViewModel, ActivitySelectBankCardBinding>() {

	private var adapter: SelectBankCardSingleAdapter? = null

	override fun getLayout(): Int {
		return R.layout.activity_select_bank_card
	}

	private val bankList: MutableList<CardListSelectEntity.BanksBean> = ArrayList()

	override fun initView() {
		binding.toolbar.setBackBtnBg(R.drawable.icon_title_back)
	}

	override fun initViewListener() {
		binding.lvBankcardList.setOnItemClickListener { parent, view, position, id ->
			onBankItemClick(parent, view, position, id)

		}
		binding.btnConfirm.setOnClickListener {
			onConfirmClick(it)
		}
	}

	private fun onConfirmClick(view: View) {
		bankList.forEach {
			if (it.isCheck) {
				EventBus.getDefault().post(it)
				finish()
			}
		}

	}

	private fun onBankItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
		bankList.forEach {
			it.isCheck = false
		}
		// position indexes bankList, which holds the same bean objects in the same order as the
		// adapter's list, so the isCheck change here is what the adapter redraws.
		bankList.get(position).isCheck = true
		adapter?.notifyDataSetChanged()
	}

	/**
	 * With no cards nothing is checked, so confirm posts nothing and the screen stays open.
	 */
	override fun data(it: CardListSelectEntity) {
		var size = it.banks.size
		for (i in 0 until size) {
			if (i == 0) {
				it.banks.get(i).isCheck = true
			} else {
				it.banks.get(i).isCheck = false
			}
			bankList.add(it.banks.get(i))
		}
		adapter = SelectBankCardSingleAdapter(this, it.banks)
		binding.lvBankcardList.adapter = adapter

	}
}
