/*
 * Shows the cash-out explanation tip. CanGetMoneyExplainViewModel fetches the tip from its own
 * initData, so this activity starts no load itself and only binds each TipResponse it receives
 * through data.
 */
package com.selvano.android.personal.wallet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.databinding.ActivityGetMoneyExplainBinding
import com.selvano.android.widget.dialog.popwind.bean.TipResponse

class GetMoneyExplain : BaseKtProViewModelActivity<TipResponse, CanGetMoneyExplainViewModel>() {


    private lateinit var binding: ActivityGetMoneyExplainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_money_explain)
        initView()
        initViewListener()
    }

    private fun initView() {
        binding.titleView.setBackBtnBg(R.mipmap.back)
    }

    private fun initViewListener() {

    }

    /**
     * Each new TipResponse replaces the bound tip, so the layout always shows the latest value.
     */
    override fun data(it: TipResponse) {
        binding.setTip(it)
    }
}
