/*
 * A fragment that shows a paged purchase-request list in one of two modes, chosen by whether
 * arguments were supplied: a filtered search by city, province, number and keyword, or the user's
 * own list limited to status "wait". initView builds the adapter and asks the view model for page
 * 1. Responses arrive in data(), which replaces the rows on page 1 and appends them on later
 * pages. Pull-to-refresh resets pageIndex and load-more raises it. Item clicks record
 * adapter.selectedPosition, so the EventBus handler can later update or remove that row once the
 * quote screens report back.
 */
package com.selvano.android.zbuy2sell

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseKtViewModelFragment
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.httpJson
import com.selvano.android.databinding.FragmentUserBuyBinding
import com.selvano.android.login.LoginActivity
import com.selvano.android.login.event.LoginEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.treeManager.Red396Request
import com.selvano.android.treeManager.Red396Response
import com.selvano.android.treeManager.YFCloseNoticeHelper
import com.selvano.android.util.TrackUtil
import com.selvano.android.widget.recyclerview.DefineLoadMoreView
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.adapter.UserAskBuyRecyAdapter
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListRequest
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse
import com.selvano.android.zbuy2sell.bean.UserAskToBuyMyListRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * 用户求购列表
 */
class UserAskBuyKtFg : BaseKtViewModelFragment<UserAskToBuyListResponse, UserAskBuyViewModel>() {

    /**
     * Bound in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentUserBuyBinding? = null

    /**
     * Throws if read outside the view's lifetime. Every method that touches views must run while
     * the view exists.
     */
    private val mBinding: FragmentUserBuyBinding
        get() = binding!!

    private var adapter: UserAskBuyRecyAdapter? = null
    /**
     * Set only when the host is MyAskToBuyManageActivity, otherwise it stays null. The event
     * handler casts the activity directly instead of using this field.
     */
    private var manageActivity: MyAskToBuyManageActivity? = null

    /**
     * A 1-based page number. Its value decides whether data() replaces the rows (1) or appends
     * them (anything higher).
     */
    private var pageIndex = 1


    /**
     * Returns the own-list subtype when there are no arguments, so callers can cast the result to
     * UserAskToBuyListRequest. Example: pageIndex 3 sends page=3 with page_size=10.
     */
    private fun createRequest(): UserAskToBuyListRequest {
        return if (arguments != null) {
            UserAskToBuyListRequest().apply {
                this.city_number = arguments!!.getString("cityid")
                this.province_number = arguments!!.getString("provinceId")
                this.common_name_number = arguments!!.getString("number")
                this.base_name = arguments!!.getString("keyWord")
                this.page = pageIndex
                this.page_size = 10
            }
        } else {
            // Own-list mode ignores location and keyword and asks only for rows whose status is
            // "wait".
            UserAskToBuyMyListRequest().apply {
                this.page = pageIndex
                this.page_size = 10
                this.status = "wait"
            }
        }
    }

    override val layout: Int
        get() = R.layout.fragment_user_buy

    override fun initView() {
        mBinding.swipeRefreshLayout.setColorSchemeResources(com.netease.nim.uikit.R.color.global_green)
        // The same view is both a footer and the load-more indicator, so finishLoadMore and
        // finishLoadMoreEnd change what appears under the last row.
        val loadMoreView = DefineLoadMoreView(context)
        mBinding.swipeRecyclerView.addFooterView(loadMoreView)
        mBinding.swipeRecyclerView.setLoadMoreView(loadMoreView)
        adapter = UserAskBuyRecyAdapter()
        mBinding.swipeRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.swipeRecyclerView.adapter = adapter
        (mModel as UserAskBuyViewModel).loadList(createRequest())

        // The loading view stays up until data() calls showContentView.
        showLoadView()

        mBinding.actionView.setOnClickListener {
            onAddPurchaseClick(it)
        }
        mBinding.subtitleView.setOnClickListener {
            onAddTreeClick(it)
        }
        mBinding.titleView.setOnClickListener {
            onManageClick(it)
        }
    }


    /**
     * When isLogin() is false this opens the warehouse selector; when it is true it opens
     * LoginActivity.
     */
    private fun jumpToCompany() {
        if (!UserBiz.isLogin()) {
            NetRequestHelper.getInstance().showWarehouseSelector(mContext as BaseActivity?)
        } else {
            LoginActivity.start(mContext)
        }
    }

    /**
     * A true isLogin() opens LoginActivity. Otherwise the click is tracked and the publish screen
     * opens with false.
     */
    private fun onAddPurchaseClick(view: View) {
        if (UserBiz.isLogin()) {
            LoginActivity.start(mContext)
        } else {
            TrackUtil.onEvent(mContext,
                "mc_purchase_add",
                "mc_purchase_add")
            PublishAskToBuyActivity.start(mContext, false)
        }
    }

    private fun onAddTreeClick(view: View) {
        TrackUtil.onEvent(mContext,
            "mc_home_add_tree",
            "首页添加苗木")
        // Nothing happens past tracking unless company features are enabled.
        val enableCompany = UserBiz.isEnableCompany();
        if (enableCompany) {
            jumpToCompany()
        }
    }

    /**
     * Hides the red dot in both branches, even when only the login screen opens.
     */
    private fun onManageClick(view: View) {
        if (UserBiz.isLogin()) {
            LoginActivity.start(mContext)
        } else {
            TrackUtil.onEvent(context,
                "mc_gm_function",
                "管苗功能点击", mapOf("title" to "参与报价"))
            PostPriceManageActivity.start(context)
            // Closes the purchase-center notice, so the next refreshBottomRed can report it as
            // off.
            YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.purchaseCenterNotice)
        }
        mBinding.imageView.visibility = View.GONE
    }

    override fun initViewListener() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mBinding.swipeRecyclerView.setLoadMoreListener {
            onLoadMore()
        }
        // Relies on initView having created the adapter first, or the !! throws.
        adapter!!.setOnItemClickListener { quickAdapter, view, i ->
            onItemClick(quickAdapter, view, i)
        }
    }

    private fun onRefresh() {
        reloadList()
    }

    /**
     * The increment comes before the request. Example: after page 2, a load-more asks for page 3
     * and data() appends it.
     */
    private fun onLoadMore() {
        pageIndex++
        (mModel as UserAskBuyViewModel).loadList(createRequest() as UserAskToBuyListRequest)
    }

    /**
     * Routes by row: an empty parent_number with a status other than "complete" starts quoting, an
     * empty parent_number with "complete" opens the offered detail, and a non-empty parent_number
     * opens the merged list.
     */
    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter = this.adapter
        if (adapter != null) {
            if (TextUtils.isEmpty((adapter.data[position] as UserAskToBuyListResponse.ListEntity).parent_number)) {
                if (((adapter.data[position] as UserAskToBuyListResponse.ListEntity).quote_info.status
                        != "complete")
                ) {
                    if (UserBiz.isLogin()) {
                        LoginActivity.start(mContext)
                    } else {
                        // A null VIP level caps quoting. With quote_count 10 or more the guide
                        // dialog shows, and at 9 the quote screen still opens.
                        if (UserBiz.getVip_levle() == null) {
                            if (adapter.data[position].quote_count >= 10) {
                                AnyLayerDia.getInstance().showGuideDialog(mContext)
                            } else {
                                // Stored so the EventBus handler knows which row the quote
                                // screen's result belongs to.
                                adapter.selectedPosition = position
                                var map = HashMap<String, String>()
                                map["number"] =
                                    adapter.data[position].number
                                map["name"] =
                                    adapter.data[position].base_name
                                TrackUtil.onEvent(activity,
                                    "mc_purchase_list",
                                    "[请填写事件标签名]",
                                    map)

                                AskToBuyPostPriceAddActivtiy.launchActivity(mContext,
                                    adapter.data[position].number,
                                    null,
                                    false)
                            }
                        } else {
                            adapter.selectedPosition = position
                            var map = HashMap<String, String>()
                            map["number"] =
                                adapter.data[position].number
                            map["name"] =
                                adapter.data[position].base_name
                            TrackUtil.onEvent(activity,
                                "mc_purchase_list",
                                "[请填写事件标签名]",
                                map)

                            AskToBuyPostPriceAddActivtiy.launchActivity(mContext,
                                adapter.data[position].number,
                                null,
                                false)
                        }
                    }
                    // Logged after every non-complete branch, including the login and dialog
                    // paths.
                    LogUtil.log("ST--->", "报价")
                } else {
                    LogUtil.log("ST--->", "已经报价")
                    // Also recorded here, so a "postpricedelsuccess" from the offered screen
                    // updates this row.
                    adapter.selectedPosition = position
                    AskToBuyOfferedActivtiy.launchDetail(mContext,
                        adapter.data[position].number,
                        adapter.data[
                            position
                        ].quote_info.id.toString(),
                        true)
                }
            } else {
                if (UserBiz.isLogin()) {
                    LoginActivity.start(mContext)
                } else {
                    AskToBuyMergeListAtivity.start(mContext,
                        adapter.data[position].parent_number)
                }
            }
        }
    }


    /**
     * 加载成功
     *
     * @param response
     */
    override fun data(data: UserAskToBuyListResponse) {
        val response = data
        // Stops the pull-to-refresh spinner whether this response came from a refresh or from a
        // load-more.
        mBinding.swipeRefreshLayout.isRefreshing = false
        LogUtil.log("ST--->", "显示内容视图")
        showContentView()


        // The empty view is shown, but the list below is still processed.
        if (response.total_cnt == 0) {
            showNoDataView(View.inflate(context, R.layout.content_no_info_my_buy_order, null))
        }

        // A null list skips both the finish calls and the adapter update.
        response.list?.let {
            // Only an empty page ends loading. With 23 rows, pages of 10, 10 and 3 all report more
            // data, and the empty fourth page ends it.
            if (it.size > 0) {
                finishLoadMore()
            } else {
                finishLoadMoreEnd()
            }
            // A refresh sets pageIndex to 1, so its rows replace everything.
            if (pageIndex == 1) {
                adapter!!.setNewData(it)
            } else {
                adapter!!.addData(it)
            }
        }

        // Runs on every response, so the red dot follows each page load.
        refreshBottomRed()
    }

    /**
     * 完成加载更多
     */
    private fun finishLoadMore() {
        // Its flag pair is the reverse of finishLoadMoreEnd's (true, false).
        mBinding.swipeRecyclerView.loadMoreFinish(false, true)
    }

    /**
     * 重新加载列表
     */

    private fun reloadList() {
        // Clears without notifying the adapter. The page-1 response then replaces the data through
        // setNewData.
        adapter!!.data.clear()
        pageIndex = 1
        (mModel as UserAskBuyViewModel).loadList(createRequest() as UserAskToBuyListRequest)
    }

    /**
     * 完成加载更多
     */
    fun finishLoadMoreEnd() {
        mBinding.swipeRecyclerView.loadMoreFinish(true, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyAskToBuyManageActivity) {
            manageActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events can arrive between
        // onDestroyView and onDestroy. The handler touches the adapter, not the binding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Acts only when a row was selected by onItemClick. The value -1 means no row. Each branch
     * resets it to -1, so one selection is handled once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {

        LogUtil.log("ST--->onEventMainThread", event.what)
        adapter ?: return

        val index = adapter!!.selectedPosition
        // 没有选中的条目时不处理
        if (index == -1) return
        val quoteInfo =
            (adapter!!.data[index] as UserAskToBuyListResponse.ListEntity).quote_info

        // In own-list mode the row leaves the list and the buying count drops. In search mode the
        // row stays and is marked unsuitable.
        if (event.what == "not_fit") {
            if (index != -1) {
                if (arguments == null) {
                    adapter!!.data.removeAt(index)
                    (requireActivity() as MyAskToBuyManageActivity).adjustBuyingCount(false)
                } else {
                    quoteInfo.status = "notSuitableFromQuoter"
                }
                // Removal and change notices match the two modes above, so the RecyclerView stays
                // in step with data.
                if (arguments == null) adapter!!.notifyItemRemoved(index) else adapter!!.notifyItemChanged(index)
                adapter!!.selectedPosition = -1
            }
        }

        // In own-list mode the quoted row moves from the buying count to the over count, and tab 1
        // opens. In search mode quote_count rises by one and the status becomes "complete".
        if (event.what == "postpricesuccess") {
            if (index != -1) {
                if (arguments == null) {
                    adapter!!.data.removeAt(index)
                    (requireActivity() as MyAskToBuyManageActivity).adjustBuyingCount(false)
                    (requireActivity() as MyAskToBuyManageActivity).adjustOverCount(true)
                    (requireActivity() as MyAskToBuyManageActivity).mStTab.setCurrentTab(1, false)
                } else {
                    val listEntity =
                        adapter!!.data[index] as UserAskToBuyListResponse.ListEntity
                    listEntity.quote_count = listEntity.quote_count + 1
                    quoteInfo.status = "complete"
                    LogUtil.log("ST--->eventId0", event.info)
                    // event.info must be numeric text, because toInt throws NumberFormatException
                    // otherwise.
                    quoteInfo.id = event.info.toInt()
                    LogUtil.log("ST--->eventId1", quoteInfo.id.toString())
                }
                if (arguments == null) adapter!!.notifyItemRemoved(index) else adapter!!.notifyItemChanged(index)
                adapter!!.selectedPosition = -1
            }
        }

        // The reverse of "postpricesuccess": own-list mode moves the row back to the buying count
        // and tab 0, and search mode lowers quote_count and sets the status to "wait".
        if (event.what == "postpricedelsuccess") {
            if (index != -1) {
                if (arguments == null) {
                    LogUtil.log("ST--->onEventMainThread", "删除报价0")
                    adapter!!.data.removeAt(index)
                    (activity as MyAskToBuyManageActivity).adjustOverCount(false)
                    (activity as MyAskToBuyManageActivity).adjustBuyingCount(true)
                    (activity as MyAskToBuyManageActivity).mStTab.setCurrentTab(0, false)
                } else {
                    LogUtil.log("ST--->onEventMainThread", "删除报价1")
                    (adapter!!.data[index] as UserAskToBuyListResponse.ListEntity).quote_count =
                        (adapter!!.data[index] as UserAskToBuyListResponse.ListEntity).quote_count - 1
                    quoteInfo.status = "wait"
                    quoteInfo.id = event.info.toInt()
                }
                if (arguments == null) adapter!!.notifyItemRemoved(index) else adapter!!.notifyItemChanged(index)
                adapter!!.selectedPosition = -1
            }
        }
    }

    /**
     * A login change resets to page 1, so rows fetched under the old session are replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        reloadList()
    }


    /**
     * 获取底部红点
     */
    fun refreshBottomRed() {
        // The dot shows only when purchase_center_notice.on equals 1. Any other value, or a failed
        // request, hides it.
        var red396Request = Red396Request()
        httpJson<Red396Response> {
            url = "/uapi/get_notice_icon.htm"
            bodyObject = red396Request
            onStart = {
            }
            onSuccess = {
                if (it.purchase_center_notice.on == 1) {
                    //打开
                    mBinding.imageView.visibility = View.VISIBLE
                } else {
                    //关闭
                    mBinding.imageView.visibility = View.GONE
                }
            }
            onFail = {
                mBinding.imageView.visibility = View.GONE
            }
        }
    }


    /**
     * The only place the binding is set. Code that reaches mBinding earlier throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUserBuyBinding.bind(view)

    }
}
