/*
 * Shows the activity_confirm_oder_form layout through data binding and sets the back button image
 * on its title view. It reads no extras and has no other behaviour.
 */
package com.selvano.android.treeshoppingmanage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityConfirmOderFormBinding

class SearchTreeGoodsActivity : BaseKtActivity() {
    private lateinit var binding: ActivityConfirmOderFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_oder_form)
        binding.titleView.setBackBtnBg(R.drawable.back_btn)

    }


}
