/*
 * Lists configured suppliers page by page, and opens the add screen with status 0 from the title
 * button or from the empty view's button. Refresh and load-more requests go to the view model with
 * a page number, and onDataChanged hands each KeepAccountsEntity to the list view. page and
 * loadingPage together make the page counter advance only when data for a requested page arrives.
 */
package com.selvano.android.personal.keepaccounts

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAcPro
import com.selvano.android.common.setClickDelay
import com.selvano.android.databinding.ActivityKeepAccountsManageBinding
import com.selvano.android.personal.keepaccounts.adapter.KeepAccountsListAdapter
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEntity

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 供应商账期管理
 */
class KeepAccountsManage : BaseVMAcPro<ActivityKeepAccountsManageBinding, KeepAccountsManageVM>() {

    private val adapter by lazy {
        KeepAccountsListAdapter(this)
    }

    /**
     * Last page whose data was received; reset to 1 on refresh and on resume.
     */
    private var page = 1

    /**
     * Page number of the latest request; it becomes [page] once its data arrives.
     */
    private var loadingPage = 1

    override fun initView() {
        binding?.run {
            // The handler passed here is empty; the click that opens the add screen is the
            // setClickDelay one below.
            titleView.setRightText("添加") {
            }
            titleView.rightText.setClickDelay {
                AnkoInternals.internalStartActivity(this@KeepAccountsManage, KeepAccountsAdd::class.java, arrayOf("status" to 0))
            }
            titleView.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_black, 0, 0, 0)
            titleView.setBackBtnBg(R.drawable.activity_top_bar_arrow_right)
            listView.setValue(getListAdapter(), LinearLayoutManager(this@KeepAccountsManage))
            listView.setEmptyView(R.drawable.ic_empty_goods, "暂无配置记账企业，赶紧去添加吧~", "添加供应商")

            // The empty view's button opens the same add screen as the title button.
            listView.action.observe(this@KeepAccountsManage, Observer {
                AnkoInternals.internalStartActivity(this@KeepAccountsManage, KeepAccountsAdd::class.java, arrayOf("status" to 0))
            })
            // 下拉刷新
            listView.refreshStatus.observe(this@KeepAccountsManage, Observer {
                if (it == "refresh") {
                    page = 1
                    // Both counters are reset, so the next load-more asks for page 2.
                    loadingPage = 1
                    model.loadData(page)
                } else if (it == "loadMore") {
                    // The page number is advanced only when the requested page's data arrives,
                    // so it counts pages received.
                    loadingPage = page + 1
                    model.loadData(loadingPage)
                }
            })
        }
    }

    override fun onDataChanged(any: Any) {
        any.let {
            when (it) {
                is KeepAccountsEntity -> {
                    // If a load-more request never brings data, page stays where it was and the
                    // next load-more asks for the same page again; for example, with page 2 and a
                    // failed request for page 3, the next request is again for page 3.
                    page = loadingPage
                    binding.listView.setBindingAdapterData(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen, such as after adding a supplier, reloads from page 1.
        page = 1
        loadingPage = 1
        model.loadData(page)
    }

    override fun initData() {
    }

    override fun getLayoutId() = R.layout.activity_keep_accounts_manage

    fun getListAdapter(): KeepAccountsListAdapter {
        return adapter
    }


}
