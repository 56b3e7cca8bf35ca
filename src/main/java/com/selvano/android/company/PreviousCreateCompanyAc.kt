/*
 * Screen bound to PreviousCreateVm whose textView click calls
 * CreateCompanyActivity.startSupplyCreateTransition with a null second argument.
 */
package com.selvano.android.company

import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.databinding.LayoutPreviousCreateBinding
import com.selvano.android.mytreewarehouse.CreateCompanyActivity

class PreviousCreateCompanyAc :BaseVMAc<LayoutPreviousCreateBinding,PreviousCreateVm>() {
    override fun getLayoutId(): Int =  R.layout.layout_previous_create


    override fun loadData() {


    }

    override fun initView() {

        binding.textView.setOnClickListener {
            CreateCompanyActivity.startSupplyCreateTransition(mContext,null)
        }

    }

    override fun initData() {
        // Gives the layout's data-binding expressions access to the model.
        binding.vm=model
    }



}
