/*
 * Lists the wallet entries in a RecyclerView and links to the bank card list from the title bar. A
 * loading view is shown on create, the wallet is reloaded on every resume, and each result
 * switches to the content view and replaces the adapter items.
 */
package com.selvano.android.personal.wallet

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.databinding.ActivityMyWalletBinding
import com.selvano.android.personal.wallet.adapter.MyWalletAdapter
import com.selvano.android.personal.wallet.bean.MyWalletEntity

class MyWallet : BaseKtProViewModelActivity<MyWalletEntity, MywalletViewModel>() {


    private lateinit var binding: ActivityMyWalletBinding
    private lateinit var mAdapter: MyWalletAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet)
        initView()
        // Stays on the loading view until the first data call switches to content.
        showLoadView()
    }

    private fun initView() {

        binding.titleView.setBackBtnBg(R.mipmap.back)
        binding.titleView.setRightText("我的银行卡") {
            startActivity(Intent(this, BankCardList::class.java))
        }

        mAdapter = MyWalletAdapter(this)

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = mAdapter
    }


    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from the bank card screen.
        mModel.loadWallet()
    }

    override fun data(it: MyWalletEntity) {

        showContentView()
        // Clearing before addAll replaces the list wholesale, so repeated reloads never duplicate
        // entries.
        mAdapter.items.clear()
        mAdapter.items.addAll(it.items)
    }

}
