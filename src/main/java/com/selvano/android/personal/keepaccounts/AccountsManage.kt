/*
 * Shows a list of account records: initView gives the list view its adapter and a vertical
 * LinearLayoutManager, and onDataChanged passes the list from each AccountsListEntity that arrives
 * from AccountsManageVM into that list view.
 */
package com.selvano.android.personal.keepaccounts

import androidx.recyclerview.widget.LinearLayoutManager
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAcPro
import com.selvano.android.databinding.ActivityAccountsManageBinding
import com.selvano.android.personal.keepaccounts.adapter.AccountsManageListAdapter
import com.selvano.android.personal.keepaccounts.entity.AccountsListEntity

class AccountsManage : BaseVMAcPro<ActivityAccountsManageBinding, AccountsManageVM>(){

    private var pageIndex = 1 //数据分页所用到的页数


    //网络数据返回后调用
    override fun onDataChanged(any: Any) {
        // Only AccountsListEntity payloads reach the list; any other payload is ignored.
        if (any is AccountsListEntity){
            binding.listView.setABData(any.list)
        }
    }

    override fun initView() {
        binding?.run {
            titleView.setBackBtnBg(R.mipmap.nav_icon_back)
            // The adapter and layout manager are set in initView, before any data is handed to the
            // list.
            listView.setValue(
                AccountsManageListAdapter(this@AccountsManage),
                LinearLayoutManager(this@AccountsManage)
            )

        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_accounts_manage
    }

}
