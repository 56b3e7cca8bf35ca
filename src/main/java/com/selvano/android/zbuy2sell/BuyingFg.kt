/*
 * Shows one section of the user's purchase requests as a paged, refreshable list. The section
 * number comes from the arguments that create() stores. initData sets up the adapter and the
 * refresh and load-more listeners, then starts the first load. Every load goes through
 * MyAskToBuyVM.requestList, and the model's `data` LiveData delivers results to onDataLoaded. The
 * `page` field is shared by both sides, because the response handler reads it to decide whether to
 * replace or append rows. EventBus messages from other screens can trigger a reload or remove a
 * single row. The host activity must be MyAskToBuyManageActivity, since counts and button
 * visibility are pushed to it through casts.
 */
package com.selvano.android.zbuy2sell

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvano.android.R
import com.selvano.android.basepro.BaseKtVMFg
import com.selvano.android.databinding.RecyListFgBinding
import com.selvano.android.util.TrackUtil
import com.selvano.android.widget.recyclerview.ListDataView
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyingFg : BaseKtVMFg<RecyListFgBinding, MyAskToBuyVM>() {
    /**
     * Read from arguments in onCreate and passed as the request type: 0 asks for ongoing requests,
     * any other value for finished ones.
     */
    private var sectionNumber = 0
    private val autoLoad = true
    /**
     * Holds the page last requested; it must be set before each request, because onDataLoaded
     * compares it to 1 to choose between clearing and appending.
     */
    private var page = 1

    private var adapter: BuyingAdapter? = null

    /** The base class's binding and model, under the names this page uses. */
    private val binding get() = mBinding
    private val viewModel get() = mModel

    override val layout = R.layout.recy_list_fg

    override fun initData() {
        adapter = BuyingAdapter(context, R.layout.adv_item_buying, arrayListOf())
        binding.dataList.setValue(adapter, LinearLayoutManager(activity))
        binding.dataList.setOnListener(object : ListDataView.OnListener {
            override fun onLoadMore() {
                // Incremented before the call so that the response handler sees page > 1 and
                // appends rather than replacing.
                page++
                viewModel.requestList(sectionNumber, page)
            }

            override fun onRefresh() {
                page = 1
                viewModel.requestList(sectionNumber, page)
            }

        })
        binding.headerContainer.setOnClickListener { onAddClick(it) }
        loadData()
    }

    override fun initView() {
    }

    override fun initEvent() {
        viewModel.data.observe(this) {
            onDataLoaded(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Requires arguments set by create(); a fragment built without them throws here.
        sectionNumber = arguments!!.getInt("section_number")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun onAddClick(v: View) {
        TrackUtil.onEvent(mContext,
            "mc_my_purchase_add",
            "求购管理-发布新求购")
        PublishAskToBuyActivity.start(mContext, false)
    }

    private var addDialogShown = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        // The info field is parsed as an Int: 9999 or more reloads the whole list, while a smaller
        // value is taken as an adapter position. For example, info "2" removes the third row and
        // lowers the activity's count.
        if (event.what == "atbOff") {
            var info = event.info.toInt()
            if (info >= 9999) {
                loadData()
            } else {
                //刷新
                val data = adapter!!.datas
                data.removeAt(info)
                adapter!!.notifyItemRemoved(info)
                (activity as MyAskToBuyManageActivity).adjustBuyingCount(false)
            }

        } else if (event.what == "atbsuccess" || event.what == "atbresuccess") {
            //刷新
            loadData()
        }
    }

    private fun onDataLoaded(ret: UserAskToBuyListResponse?) {
        val data = adapter!!.datas
        (activity as MyAskToBuyManageActivity).setPublishButtonVisibility(ret!!.total_cnt)
        // Only the first page clears existing rows and resets the count shown by the activity;
        // later pages add to what is already there.
        if (page == 1) {
            data.clear()
            (activity as MyAskToBuyManageActivity).setBuyingCount(ret.total_cnt)
        }
        if (ret!!.list.size > 0) {
            binding.footerContainer.visibility = View.GONE
            binding.dataList.visibility = View.VISIBLE
        } else {
            binding.footerContainer.visibility = View.VISIBLE
            binding.dataList.visibility = View.GONE
        }
        // The choice depends on the remaining pages: with total_page 3 and page 1 it calls
        // refreshOnly, and with page 3 it calls loadMoreOnly.
        if (ret!!.total_page > page) {
            binding.dataList.refreshOnly()
        } else {
            binding.dataList.loadMoreOnly()
        }
        if (page > 1) {
            // Rows already present, by equals, are skipped so that overlapping pages do not repeat
            // rows.
            ret!!.list.forEach {
                if (! data.contains(it)) {
                    data.add(it)
                }
            }
        } else {
            data.addAll(ret!!.list)
        }
        adapter!!.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventShowADDialog(event: Events) {
        if (event.what == "showaddialog") {
            addDialogShown = true
        }
    }


    /**
     * Resetting page to 1 makes onDataLoaded clear the list when the response arrives.
     */
    private fun loadData() {
        page = 1
        viewModel.requestList(sectionNumber, page)
    }

    companion object {
        @JvmStatic
        fun create(sectionNumber: Int): BuyingFg {
            val fragment = BuyingFg()
            val args = Bundle()
            args.putInt("section_number", sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
