/*
 * Confirmation screen: it inflates its own binding, sets the title's back icon, and closes when
 * the message text is tapped.
 */
package com.selvano.android.mytreewarehouse.subaccount

import android.os.Bundle
import android.view.View
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityLimitSettingSuccessBinding

class LimitSettingSuccess : BaseKtActivity() {
    private lateinit var binding: ActivityLimitSettingSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLimitSettingSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewListener()
    }

    private fun initView() {
        binding.titleView.setBackBtnBg(R.mipmap.golden_back_arrow)
    }

    private fun initViewListener() {
        // Tapping the message only finishes this screen, returning to whatever is beneath it.
        binding.messageText.setOnClickListener { v ->
            onBackClick(v)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }
}
