/*
 * Shows the outgoing-call history as a paged list and offers a VIP purchase footer when the
 * history runs out. The adapter's load-more hook raises pageNum and asks CallSnsOutVM for that
 * page, and the callSnsOut observer appends the rows or ends paging. A page with no rows may add a
 * footer that is filled from buyVipPopData. Tapping one of the footer's two products fetches
 * vipResponse and opens a payment popup for the matching equity group. A "pay_successful" event
 * removes the footer and queries the current page again.
 */
package com.selvano.android.message.browesAndCollectMessage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.hutool.core.collection.CollUtil
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.Route
import com.selvano.android.databinding.ActivityCallSnsOutBinding
import com.selvano.android.find.treedetail.TreeDetailNewActivity
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.message.browesAndCollectMessage.adapter.CallSnsOutAdapter
import com.selvano.android.message.browesAndCollectMessage.bean.CallSnsOutBean
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.search.SearchHistoryAndSuggestActivity
import com.selvano.android.util.TrackUtil
import com.selvano.android.viewmodel.call.CallSnsOutVM
import com.selvano.android.yunxin.yxactivity.Events
import com.netease.nim.uikit.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallSnsOutActivity : BaseKtActivity() {
    /**
     * Set in onCreate from the "VIPLEVEL" extra that launch puts into the intent.
     */
    private var vipLevel: String? = null
    private lateinit var adapter: CallSnsOutAdapter
    private lateinit var binding: ActivityCallSnsOutBinding
    private lateinit var footerView: ViewGroup
    private lateinit var viewModel: CallSnsOutVM
    /**
     * Starts at 1 and is raised by each load-more before the query, so the pay-success reload asks
     * for the last page requested.
     */
    private var pageNum = 1

    // 1 when the first VIP product was clicked, 0 for the second one
    private var callType = 1
    /**
     * viewModel must exist before initFooter, which observes buyVipPopData, and the adapter must
     * be created in init before callSnsOut can deliver rows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallSnsOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLoadTranstView()
        vipLevel = intent.getStringExtra("VIPLEVEL")
        viewModel = ViewModelProviders.of(this).get(CallSnsOutVM::class.java)
        initFooter()
        init()
        observeViewModel()
    }

    /**
     * The first and second product ids are appended every time buyVipPopData emits. vipPayClick
     * uses these ids to pick an equity group.
     */
    private val selectedProductIds = mutableListOf<Int>()
    private fun observeViewModel() {
        viewModel.callSnsOut.observe(this) { bean ->
            showContentView()
            // The adapter being empty marks the first page, so those rows replace the data; later
            // pages are appended. A page with no rows ends paging, and the footer is added only
            // when isShowFoot is set.
            if (bean!!.snsCallHisMessageVOs.size > 0) {
                if (CollUtil.isEmpty(adapter.data)) {
                    adapter.setNewData(bean.snsCallHisMessageVOs)
                } else {
                    adapter.addData(bean.snsCallHisMessageVOs)
                }
                adapter.loadMoreComplete()
            } else {
                if (bean.isShowFoot) {
                    adapter.addFooterView(footerView)
                    // Passing true hides the load-more end view, so the VIP footer is the last
                    // thing shown.
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.loadMoreEnd()
                }
            }
        }
        // footEmpty alone decides whether contentLayout is shown.
        viewModel.footEmpty.observe(this) { aBoolean ->
            binding.contentLayout.visibility = if (aBoolean) View.VISIBLE else View.GONE
        }
    }

    private fun initFooter() {
        val inflater = LayoutInflater.from(this)
        // The parent is given only to resolve layout params; attachToRoot is false because
        // addFooterView attaches it later.
        footerView = inflater.inflate(
            R.layout.header_item_get_vip_linearlayout, binding.recyclerView.parent as ViewGroup, false
        ) as ViewGroup
        val titleTextView = footerView.findViewById<TextView>(R.id.titleTextView)
        val tipsTextView = footerView.findViewById<TextView>(R.id.tipsTextView)
        val info1TextView = footerView.findViewById<TextView>(R.id.info1TextView)
        val vipTips1TextView = footerView.findViewById<TextView>(R.id.vipTips1TextView)
        val info2TextView = footerView.findViewById<TextView>(R.id.info2TextView)
        val vipTips2TextView = footerView.findViewById<TextView>(R.id.vipTips2TextView)
        val vip2ValueTextView = footerView.findViewById<TextView>(R.id.vip2ValueTextView)
        val vip1BtnTextView = footerView.findViewById<TextView>(R.id.vip1BtnTextView)
        val vip1ValueTextView = footerView.findViewById<TextView>(R.id.vip1ValueTextView)
        val vip2BtnTextView = footerView.findViewById<TextView>(R.id.vip2BtnTextView)
        footerView.findViewById<TextView>(R.id.gotoVipTextView).setOnClickListener { v ->
            Route.getInstance().goToVipIntroduce(this)
        }
        // Fills up to two product slots. If the list has fewer products, the remaining slots keep
        // their layout text.
        val observer = Observer<BuyVipPopDataBean> {
            titleTextView.text = it.title
            tipsTextView.text = it.tips
            if (it.productList.size > 0) {
                val bean1 = it.productList.first()
                selectedProductIds.add(bean1.id)
                info1TextView.text = bean1.name
                vipTips1TextView.text = bean1.description
                vip1ValueTextView.text = "¥" + bean1.price
            }
            if (it.productList.size > 1) {
                selectedProductIds.add(it.productList[1].id)
                val bean2 = it.productList[1]
                info2TextView.text = bean2.name
                vipTips2TextView.text = bean2.description
                vip2ValueTextView.text = "¥" + bean2.price
            }
        }
        viewModel.buyVipPopData.observe(this, observer)
        // All four views share one listener, and vipPayClick tells the two products apart by view
        // id.
        val vipPayListener = View.OnClickListener { v -> vipPayClick(v) }
        vip1ValueTextView.setOnClickListener(vipPayListener)
        vip1BtnTextView.setOnClickListener(vipPayListener)
        vip2ValueTextView.setOnClickListener(vipPayListener)
        vip2BtnTextView.setOnClickListener(vipPayListener)
    }

    private fun vipPayClick(v: View) {
        var count = 0
        // The value is taken before the request so the new observer can skip the cached value that
        // LiveData replays on observe and react only to a fresh response.
        val previousResponse = viewModel.vipResponse.value
        viewModel.getVipResponse(mContext)
        viewModel.buyVipPopData.value?.also {
            when (v.id) {
                R.id.vip1BtnTextView, R.id.vip1ValueTextView -> {
                    callType = 1
                }
                R.id.vip2BtnTextView, R.id.vip2ValueTextView -> {
                    callType = 0
                }
            }
        }
        val properties = HashMap<String, String>()
        properties["title"] = "去VIP"
        TrackUtil.onEvent(this, "mc_call_out", "去电记录功能点击", properties)
        // Clears the observer from any earlier click so that repeated taps do not stack popup
        // handlers.
        viewModel.vipResponse.removeObservers(this)
        viewModel.vipResponse.observe(this, Observer { response ->
            if (response != null && response !== previousResponse) {
                var index = 0
                // Finds the equity group whose packages contain a selected id. The break leaves
                // only the innermost loop, so a later match overwrites an earlier one. For
                // example, with ids [11, 22], where group 0 holds 22 and group 2 holds 11, index
                // ends at 2. It stays 0 when nothing matches.
                for (i in response.vipEquityAll.indices) {
                    val vipEquityBean = response.vipEquityAll[i]
                    for (j in vipEquityBean.vipPackages.indices) {
                        val bean = vipEquityBean.vipPackages[j]
                        for (k in selectedProductIds.indices) {
                            if (bean.id == selectedProductIds[k]) {
                                index = i
                                break
                            }
                        }
                    }
                }
                // No popup opens when there are no groups or the chosen group has no packages.
                if (CollUtil.isNotEmpty(response.vipEquityAll) && CollUtil.isNotEmpty(response.vipEquityAll[index].vipPackages)
                ) {
                    // count is captured by this observer, so one click opens at most one popup
                    // even if vipResponse emits again. The mode string is "shengji" when the
                    // user's vip status is "P" and "kaitong" otherwise.
                    if (count == 0) {
                        count++
                        AnyLayerDia.getInstance().showVipEquityPayPopup(
                            mContext,
                            if ("P" == UserBiz.getVip_status()) "shengji" else "kaitong",
                            response.vipEquityAll[index], callType, eventPath
                        )
                    }
                }
            }
        })
    }

    private fun init() {
        adapter = CallSnsOutAdapter()
        binding.recyclerView.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {}
        binding.recyclerView.adapter = adapter
        setListener()
    }

    private fun setListener() {
        // Results do not come back here; they arrive through the callSnsOut observer set up in
        // observeViewModel.
        adapter.setOnLoadMoreListener({
            pageNum++
            viewModel.queryData(pageNum)
        }, binding.recyclerView)

        adapter.setOnItemClickListener { adapter, view, position ->
            if ("D" == (this.adapter.data[position] as CallSnsOutBean.SnsCallHisMessageVOsDTO).status) {
                AnyLayerDia.getInstance().showCloseDialog(mContext)
            } else {
                TreeDetailNewActivity.launchSeedling(
                    mContext,
                    false,
                    false,
                    (this.adapter.data[position] as CallSnsOutBean.SnsCallHisMessageVOsDTO).skuNumber,
                    false,
                    "",
                    "qdjl",
                    "",
                    "去电记录"
                )
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_fzdh) {
                // ACTION_CALL dials directly and needs CALL_PHONE. When the permission is missing
                // it is only requested, and getPermissionSuccessDo does nothing after a grant, so
                // the user has to tap again.
                if (hasPermission(Manifest.permission.CALL_PHONE)) {
                    AnyLayerDia.getInstance()
                        .showCallPhoneDialog((this.adapter.data[position] as CallSnsOutBean.SnsCallHisMessageVOsDTO).contact_phone,
                            (this.adapter.data[position] as CallSnsOutBean.SnsCallHisMessageVOsDTO).contact
                        ) {

                            val intent = Intent(Intent.ACTION_CALL)
                            // The dialog callback passes its values in an array, and the first
                            // entry is used as the number to dial.
                            val data = Uri.parse("tel:" + it[0])
                            intent.data = data
                            mContext.startActivity(intent)
                        }
                } else requestPermissions(BaseActivity.RequestCode._CALL_PHONE)

            }

        }

        //去搜索页面
        binding.callButton.setOnClickListener {
            mContext.startActivity(Intent(mContext, SearchHistoryAndSuggestActivity::class.java))
        }
    }

    override fun getPermissionSuccessDo(permissions: Array<out String>?) {
    }

    /**
     * A denied request only shows a toast; no call is attempted.
     */
    override fun getPermissionFailDo(permissions: Array<out String>?) {
        ToastUtil.show(applicationContext, getString(R.string.permission_no_call_tips))

    }

    /**
     * EventBus delivers this on the main thread. Only "pay_successful" is handled, and other event
     * names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventpPaySuccess(event: Events) {
        if ("pay_successful" == event.what) {
            // The footer goes first so the page queried next can decide again whether to show it.
            adapter.removeAllFooterView()
            viewModel.queryData(pageNum)
        }
    }

    companion object {
        /**
         * The VIP level travels under the "VIPLEVEL" key, which onCreate reads back.
         */
        fun launch(cx: Context, vipLevel: String) {
            val intent = Intent(cx, CallSnsOutActivity::class.java)
            intent.putExtra("VIPLEVEL", vipLevel)
            cx.startActivity(intent)
        }
    }
}
