package com.selvano.android.treeshoppingmanage

import android.os.Bundle
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityConfirmOderFormBinding

class SearchTreeGoodsActivity : BaseKtActivity() {
    private lateinit var binding: ActivityConfirmOderFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content comes from the activity_search_goods layout resource, set by id rather than
        // through a binding inflate.
        setContentView(R.layout.activity_search_goods)
        binding.titleView.setBackBtnBg(R.drawable.back_btn)

    }


}
