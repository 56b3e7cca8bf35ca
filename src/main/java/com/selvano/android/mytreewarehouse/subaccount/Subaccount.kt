/*
 * Activity that lists sub-accounts and gates their add and edit actions on a founder flag. Each
 * onResume asks SubaccountViewModel to fetch the list, and the observer registered in loadData
 * passes each result to bindEntity, which rebuilds the adapter and its tap handling.
 */
package com.selvano.android.mytreewarehouse.subaccount

import android.content.Intent

import androidx.lifecycle.Observer

import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.databinding.ActivitySubAccountBinding
import com.selvano.android.mytreewarehouse.adapter.SubAccountNewAdapter
import com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity
import com.selvano.android.mytreewarehouse.subaccount.subaccountedit.EditSubAccount
import com.selvano.android.personal.childAccount.AddChildAccountActivity

import org.jetbrains.anko.startActivity

/**
 * 子账号主页
 */
class Subaccount : BaseVMAc<ActivitySubAccountBinding, SubaccountViewModel>() {

    override fun loadData() {
        model.data.observe(this, Observer { bindEntity(it) })
    }

    private fun bindEntity(entity: SubAccountGetEntity?) {
        entity ?: return
        binding?.apply {
            isFounder = entity.is_founder
            // Copies the response-level credit flag onto every item so each row carries the same
            // value.
            entity.list.forEach {
                it.is_credit_user = entity.isIs_credit_user
            }

            // A new adapter is built for every result, so each reload replaces the whole list
            // instead of merging into it.
            adapter = SubAccountNewAdapter()
            adapter!!.setNewData(entity.list)
            adapter!!.setOnItemClickListener { adapter, view, i ->
                val item = this.adapter!!.data.get(i)
                // Only items with status W or C react to taps, and W is also passed on as the wait
                // extra.
                if ((item.status == "W") || (item.status == "C")) {
                    if (isFounder == 1) {
                        mContext.startActivity(Intent(mContext, EditSubAccount::class.java).apply {
                            putExtra("subAccountId", item.sub_account_id)
                            putExtra("wait", "W" == item.status)
                            putExtra("isIs_credit_user", entity.isIs_credit_user)
                        })
                    } else {
                        ToastUtil.show(mContext, "您无权限操作，职位如有变动，请联系主账号进行修改")
                    }
                }
            }

        }
    }

    /**
     * The title-bar add action compares this with 1, and any other value, including the initial 0,
     * shows the no-permission toast.
     */
    private var isFounder = 0
    override fun initView() {
        binding.titleView.setRightText("添加") {
            if (isFounder == 1) {
                startActivity<AddChildAccountActivity>()
            } else {
                ToastUtil.show(this, "您无权限操作，职位如有变动，请联系主账号进行修改")
            }
        }
        binding.titleView.setRightTextColor(R.color.emotion_text_color)
        binding.titleView.rightText.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.add, 0, 0, 0)
        binding.titleView.setBackBtnBg(R.mipmap.back_black)
    }

    override fun getLayoutId(): Int = R.layout.activity_sub_account

    /**
     * Refetches on every resume, so the list reflects changes made on the add and edit screens
     * once they close.
     */
    override fun onResume() {
        super.onResume()
        model.loadSubAccounts()
    }

    override fun initData() {

    }
}
