/*
 * Screen for picking a delivery address; onCreate inflates its view binding, uses the root as
 * content and gives the title bar a white back icon.
 */
package com.selvano.android.treeshopping

import android.os.Bundle
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityAddressSelectBinding

/**
 * @Description: 选择收货地址
 */
class AddressSelectActivity : BaseKtActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityAddressSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setBackBtnBg(R.mipmap.ic_back_white)



    }

}
