/*
 * Shows an order-form screen built from a serializable entity passed in the intent, binding its
 * people list, message and other fields into the layout. onCreate must create the binding and read
 * the "make_order" type before initView runs, because initView reads both. initViewListener then
 * wires five buttons. They close the screen, open the manage screen, follow the entity's detail
 * scheme, dial the seller, or start a chat with the seller. A type of 0 switches the layout into a
 * submitted-order success state.
 */
package com.selvano.android.treeshopping

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jc.mycommonbase.R
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityMakeOrderFormBinding
import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.UiUtil
import com.selvano.android.yunxin.sessionmiao.SessionHelper

class MakeOrderFormActivity : BaseKtActivity() {

    private var touchingEntity :SellerAndBuyerTouchingEntity ?= null
    /**
     * Read from the "make_order" extra, with -1 when it is absent; only the value 0 changes the
     * layout.
     */
    private var makeOrderType :Int ?= null
    private lateinit var binding:ActivityMakeOrderFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, com.selvano.android.R.layout.activity_make_order_form) as ActivityMakeOrderFormBinding
        makeOrderType = intent.getIntExtra("make_order",-1)
        initView()
        initViewListener()
    }

    private fun initView(){
        binding.titleView.setBackBtnBg(com.selvano.android.R.drawable.ic_close_white)
        binding.peopleAdapter = PeopleItemAdapter()
        // Null when the "entity" extra is missing, in which case the entity, people list and title
        // are left unbound.
        touchingEntity = intent.getSerializableExtra("entity") as SellerAndBuyerTouchingEntity?
        if(touchingEntity != null){
            binding.touchingEntity = touchingEntity
            binding.peopleAdapter!!.setNewData(touchingEntity?.cc)
            binding.titleView.setTitleText(touchingEntity?.msg);
        }
        // Success state: it hides the extra section and shows a success message with an icon above
        // it.
        if(makeOrderType == 0){
            binding.extraLayout.visibility = View.GONE
            // This overrides the close icon set at the start of initView, so the back button shows
            // no icon in this state.
            binding.titleView.setBackBtnBg(R.color.transparent)
            binding.titleText.text = "采购订单提交成功，等待卖家确认~"
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pic_successful, 0, 0)
            binding.titleText.compoundDrawablePadding = UiUtil.dp2px(20)
        }
        binding.secondButton.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(8f, "#3ec152", null))
    }

    private fun initViewListener(){
        binding.secondButton.setOnClickListener {
            val intent = Intent(this@MakeOrderFormActivity, TreeShoppingManageAc::class.java)
            intent.putExtra("status", 1)
            startActivity(intent)
        }

        binding.thirdButton.setOnClickListener {
            SchemeUtils.getInstance().goToAcByScheme(binding.touchingEntity!!.to_detail)
        }

        binding.fourthButton.setOnClickListener {
            // 拨打电话
            val phone:String? = binding.touchingEntity!!.seller_mobile
            // The dialer opens only when a seller mobile is present. ACTION_DIAL fills in the
            // number without placing the call.
            if(phone != null){
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phone")
                intent.data = data
                startActivity(intent)
            }
        }

        binding.fifthButton.setOnClickListener {
            SessionHelper.startP2PSession(
                this@MakeOrderFormActivity,
                binding.touchingEntity!!.seller_uid
            )
        }

        binding.firstButton.setOnClickListener {
            finish()
        }
    }


}
