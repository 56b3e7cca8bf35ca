/*
 * Inflates the ActivityTradeSucceedBinding layout, sets it as the content view, then sets the back
 * button image on its title view; nothing else happens.
 */
package com.selvano.android.treeshoppingmanage

import android.os.Bundle
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityTradeSucceedBinding

class TradeSucceedAc : BaseKtActivity() {
    private lateinit var binding: ActivityTradeSucceedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTradeSucceedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.setBackBtnBg(R.drawable.back_btn)
    }
}
