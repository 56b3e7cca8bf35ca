/*
 * Shows a paged list of shopping messages with pull-to-refresh and load-more. onCreate binds the
 * layout, builds the list and refresh header, wires the listeners, then asks the view model for
 * page 1. Each delivered page reaches data, which appends its items and uses total_page to decide
 * whether more pages exist. The shared pager field links the listeners to data: refresh resets it
 * to 1, load-more increments it, and data compares it with the total. Tapping an item opens its
 * scheme, marks it read on the server and redraws it as read locally.
 */
package com.selvano.android.yunxin.ordermessage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.R
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.databinding.ActivityShoppingMessageBinding
import com.selvano.android.yunxin.adapter.MessageAdapter
import com.selvano.android.yunxin.ordermessage.entity.ShoppingMessageEntity
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class ShoppingMessage : BaseKtProViewModelActivity<ShoppingMessageEntity, ShoppingMessageViewModel>() {

    private lateinit var mAdapter: MessageAdapter


    private var mClassicsHeader: ClassicsHeader? = null

    /**
     * Page most recently requested, starting at 1.
     */
    private var pager = 1

    private var totalPager = 1

    private lateinit var binding : ActivityShoppingMessageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_message)
        // initView must run before initViewListener, because the listeners use the lateinit
        // mAdapter and would throw if it were still unset.
        initView()
        initViewListener()
        initData()
    }



    private fun initData() {
        // pager is still 1 here, so the first load asks for page 1.
        mModel.loadData(pager)

    }

    private fun initView() {
        binding.titleView.setBackBtnBg(R.mipmap.btn_back_green)
        mAdapter = MessageAdapter(this)
        binding.recyclerMessages.layoutManager = LinearLayoutManager(this)
        binding.recyclerMessages.adapter = mAdapter
        // Random last-refresh time within the past week
        val lastUpdateTime = Random().nextInt(604800000)
        // The cast requires the layout's refresh header to be a ClassicsHeader, or it throws
        // ClassCastException.
        mClassicsHeader = binding.refreshLayout.refreshHeader as ClassicsHeader
        mClassicsHeader!!.setLastUpdateTime(Date(System.currentTimeMillis() - lastUpdateTime))
        mClassicsHeader!!.setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
    }

    private fun initViewListener() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // The old items are cleared before page 1 is requested, so data's append rebuilds
                // the list instead of duplicating it.
                mAdapter.getItems().clear()
                pager = 1
                mModel.loadData(pager)
                // Ends the refresh animation after a fixed 2000 ms, whether or not the request has
                // finished.
                finishRefresh(2000)
            }
            setOnLoadMoreListener {
                // Increments before requesting, so after page 1 the next call asks for page 2.
                pager += 1
                mModel.loadData(pager)
                finishLoadMore(2000)
            }
        }
        mAdapter.setOnItemClickListener { item: ShoppingMessageEntity.ListBean, position: Int ->
            LogUtil.log("ST--->点击事件","生效")
            SchemeUtils.getInstance().goToAcByScheme(item.schema)
            NetRequestHelper.getInstance().markMessageRead(item.id)
            // Setting the flag locally lets the redraw show the item as read without reloading the
            // list.
            item.is_read = true

            mAdapter.notifyDataSetChanged()
        }
    }

    override fun data(it: ShoppingMessageEntity) {
        mAdapter.getItems().addAll(it.list)
        totalPager = it.total_page.toInt()
        // Reaching total_page marks the last page, e.g. pager 3 of total_page 3.
        if (pager >= totalPager) {
            binding.refreshLayout.setNoMoreData(true)
        }
    }

}
