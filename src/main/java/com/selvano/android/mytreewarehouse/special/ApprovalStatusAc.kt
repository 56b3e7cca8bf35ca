/*
 * Displays the result of an approval action carried in the "entity" intent extra. The entity is
 * bound to the layout, its cc list fills a PeopleItemAdapter, its msg becomes the title, and its
 * actionCode picks the status icon. Every finish of this activity, including the bottom action
 * view's click, also brings ExaminationAndApproval to the front and posts a sticky update_approval
 * event, so that screen can refresh even if it subscribes afterwards.
 */
package com.selvano.android.mytreewarehouse.special

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.android.baselib.util.LogUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityApprovalStatusBinding
import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter
import com.selvano.android.mytreewarehouse.approve.ExaminationAndApproval
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity
import com.selvano.android.yunxin.yxactivity.Events
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.singleTop

//审批状态页面
class ApprovalStatusAc : BaseKtActivity() {

    private var entity: SellerAndBuyerTouchingEntity? = null

    private lateinit var binding: ActivityApprovalStatusBinding

    private fun initView() {
        binding.titleView.setBackBtnBg(R.drawable.back_icon)
        binding.adapter = PeopleItemAdapter()
        // A missing extra yields null; the let block and the when below then do nothing, leaving
        // the layout's default title and icon.
        entity = intent.getSerializableExtra("entity") as SellerAndBuyerTouchingEntity?
        entity?.let {
            binding.setEntity(it)
            // The adapter was assigned a few lines above, so the non-null assertion holds here.
            binding.adapter!!.setNewData(it.cc)
            if (it.msg != null) {
                binding.titleView.setTitleText(it.msg)
            }
        }
        // The three cancel-style codes share the fail icon; any other code, or a null entity,
        // keeps the layout's own drawable.
        when (entity?.actionCode) {
            "approve_purchase_buyer" -> //同意
                binding.purchaseMessageTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.approval_success_icon, 0, 0)
            "cancel_purchase_buyer" -> //取消
                binding.purchaseMessageTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.approval_fail_icon, 0, 0)
            "reject_purchase_buyer" -> //拒绝
                binding.purchaseMessageTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.approval_reject_icon, 0, 0)
            "cancel_purchase_applicant_buyer" -> //撤销
                binding.purchaseMessageTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.approval_fail_icon, 0, 0)
            "cancel_order_buyer" -> //取消订单购买者
                binding.purchaseMessageTitleView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.approval_fail_icon, 0, 0)
        }
    }

    private fun initViewListener() {
        binding.bottomActionView.setOnClickListener {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        LogUtil.debug("ST--->jeisu", "ApprovalStatusAc")
        // With singleTop plus clearTop, an existing ExaminationAndApproval instance is reused and
        // the activities stacked above it are removed instead of a new one being created.
        val intent = intentFor<ExaminationAndApproval>().singleTop().clearTop()
        startActivity(intent)
        EventBus.getDefault().postSticky(Events("update_approval"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityApprovalStatusBinding>(this, R.layout.activity_approval_status)
        initView()
        initViewListener()
    }
}
