/*
 * Shows the user's bank cards in a vertical list and opens AddBankCard from the add action. The
 * loading view shown in onCreate stays up until the first data arrives. That data swaps in the
 * content view and replaces the adapter's items. Cards are requested again on every onResume, so
 * returning from the add flow reloads the list.
 */
package com.selvano.android.personal.wallet

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.databinding.ActivityBankCardListBinding
import com.selvano.android.personal.wallet.adapter.BankCardListAdapter
import com.selvano.android.personal.wallet.bean.BankCardEntity
import org.jetbrains.anko.startActivity

class BankCardList : BaseKtProViewModelActivity<BankCardEntity, BankCardListViewModel>() {
    private lateinit var binding: ActivityBankCardListBinding
    private lateinit var adapter: BankCardListAdapter
    private fun initView(){
        binding.titleView.setBackBtnBg(R.drawable.mc_ic_back)
        adapter = BankCardListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter=adapter
    }
    fun addBankCard(v:View){
        startActivity<AddBankCard>()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_bank_card_list)
        initView()
        initViewListener()
        // Stays visible until data() calls showContentView after the first successful load.
        showLoadView()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so this is the only place the first load starts.
        mModel.loadCards()
    }
    override fun data(it: BankCardEntity) {
        showContentView()
        // Items are replaced, not merged, so repeated loads never duplicate cards.
        adapter.items.clear()
        adapter.items.addAll(it.cards)
    }

    private fun initViewListener() {

    }
}
