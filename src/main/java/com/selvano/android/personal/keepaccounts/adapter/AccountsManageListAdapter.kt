/*
 * Binds each account-management entry to a card; a tap logs a tracking event and asks the server
 * whether the user may open that entry, sending the card's 1-based position as the tab. The
 * numeric reply then decides the outcome: 1 shows a no-permission notice, 2 offers a web page to
 * apply for the feature, and 3 opens the target for that same tab. Any other reply does nothing.
 * openTarget maps tabs 1 to 3 to web pages and tab 4 to a native screen.
 */
package com.selvano.android.personal.keepaccounts.adapter

import android.app.Activity
import android.content.Context
import com.selvano.android.Api
import com.selvano.android.R
import com.selvano.android.base.adapter.BaseBindingAdapter
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.httpJson
import com.selvano.android.databinding.ItemAccountsManageBinding
import com.selvano.android.personal.keepaccounts.KeepAccountsManage
import com.selvano.android.personal.keepaccounts.entity.AccountsManageItemEntity
import com.selvano.android.util.TrackUtil
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.miaolib.http.Response
import org.jetbrains.anko.startActivity

class AccountsManageListAdapter(context:Context) : BaseBindingAdapter<AccountsManageItemEntity,ItemAccountsManageBinding>(context){
    override fun onBindItem(binding: ItemAccountsManageBinding, item: AccountsManageItemEntity, position: Int) {
        binding.setItem(item)
        binding.executePendingBindings()
        binding.cardView.setOnClickListener {
            TrackUtil.onEvent(context,"mc_bill_manager","财务管理", mapOf("title" to item.name))
            // The tab comes from the list position, not the item, so the order of the data list
            // decides which page openTarget shows (first card is tab 1).
            onClickAsk(position+1)
        }
    }

    //请求接口判断权限
    fun onClickAsk(type: Int) {
        httpJson<Response> {
            url = "/uapi/finance/access_control.htm"
            params {
                "tab" addParam "$type"
            }

            onHandlerSuccess {
                // Only the codes 1, 2 and 3 are handled; any other value falls through with no
                // message to the user.
                when (it.toInt()) {
                    1 -> {
                        AnyLayerDia.getInstance().showConfirmDialog("抱歉,您没有权限操作", "确定")
                    }
                    2 -> {
                        AnyLayerDia.getInstance().showCallbackDialog(
                                "抱歉,您还未开通该功能\n是否申请开通？", "取消", "确定",
                                object : DialogCallback {
                                    override fun onPositiveClick() {
                                        CommonWebViewActivity.startWithUrl(context, "申请",Api.BASE_URL + "wantToBePayableUser")
                                    }

                                    override fun onNegativeClick() {}
                                }
                        )
                    }
                    3 -> {
                        // The same tab number that was sent to the server selects the destination
                        // here.
                        openTarget(type)
                    }
                }

            }
        }
    }



    private fun openTarget(type:Int){
        when(type){
            1 ->CommonWebViewActivity.startWithUrl(context,"账单","${Api.BASE_URL}creditCapitalFlowList?unuse_app_title=1&alone=Y")//账单流水
            2 ->CommonWebViewActivity.startWithUrl(context, "账单",Api.PAYABLE_LIST)//核销管理
            3 ->CommonWebViewActivity.startWithUrl(context, "账单",Api.ACCOUNT_MANAGE)//账单管理
            // The cast requires the adapter to be built with an Activity context; any other
            // Context throws ClassCastException on tab 4.
            4 -> (context as Activity).startActivity<KeepAccountsManage>()//记账管理
        }
    }

    override fun getLayoutResId(viewType: Int): Int =R.layout.item_accounts_manage

}
