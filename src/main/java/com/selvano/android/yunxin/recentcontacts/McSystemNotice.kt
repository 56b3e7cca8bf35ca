/*
 * Shows the system notice screen. It reuses the communication list layout, sets its title and
 * places a SysMesFg in the container.
 */
package com.selvano.android.yunxin.recentcontacts

import android.os.Bundle
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.common.addFragmentToActivity
import com.selvano.android.databinding.ActivityCommunicationListBinding

class McSystemNotice : BaseKtActivity() {

    private lateinit var binding : ActivityCommunicationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommunicationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.setTitleText("系统通知")

        val fg = SysMesFg.newInstance()
        addFragmentToActivity(fg,R.id.container)

    }

}
