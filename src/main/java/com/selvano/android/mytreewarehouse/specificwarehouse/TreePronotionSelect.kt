/*
 * Shows the seedlings of one warehouse that can still be promoted, lets the user search them by
 * keyword, and opens a payment or opening dialog for the chosen row. The plain list and the search
 * both fetch pages of 20 and pass each page through filterOnSale. They share pageIndex, issearch
 * and keystr, so the load-more footer knows which request to repeat. The first page of the plain
 * list may start a two-step guide, and when the guide ends it is marked as seen in
 * FastSharedPreference. A dialog that reports the success text reloads the list, and an
 * "update_promotion_list" event closes the screen.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.bean.MiaobiOpenBean
import com.selvano.android.databinding.ActivityTreePromotionSelectBinding
import com.selvano.android.mytreewarehouse.adapter.TreePromotionSelectAdapter
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse
import com.selvano.android.util.CommonUtil
import com.selvano.android.widget.recyclerview.DefineLoadMoreView
import com.selvano.android.yunxin.yxactivity.Events
import com.netease.nim.uikit.R
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TreePronotionSelect : BaseKtActivity() {

    companion object {
        /**
         * Passes an empty event path, which onItemClick treats as no tracking.
         */
        fun start(cx: Context, name: String, num: String) {
            startWithPath(cx, name, num, "")
        }

        /**
         * These extra keys must match the keys read in getDataFromIntentOrSavedInstance; if they
         * differ, the warehouse number is null in every request.
         */
        fun startWithPath(cx: Context, name: String, num: String, preEvetPaht: String) {
            val intent = Intent(cx, TreePronotionSelect::class.java)
            intent.putExtra("MyWareHouseName", name)
            intent.putExtra("MyWareHouseNum", num)
            intent.putExtra(CommonUtil.preEventPath, preEvetPaht)
            cx.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityTreePromotionSelectBinding

    /**
     * Sent as warehouseNumber with both the list request and the search request, so it must be set
     * before initView starts the first request.
     */
    private var MyWareHouseNum: String? = null

    private var MyWareHouseName: String? = null

    /**
     * Set to true by every change in the search box and reset to false at the start of
     * requestSeedlingList; onLoadMore uses it to choose which request fetches the next page.
     */
    private var issearch = false
    /**
     * The last text typed in the search box, reused by onLoadMore for later search pages.
     */
    private var keystr: String? = null

    private lateinit var adapter: TreePromotionSelectAdapter

    /**
     * A 1-based page number shared by both requests; each fresh load resets it to 1, and
     * onLoadMore raises it before requesting.
     */
    private var pageIndex: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTreePromotionSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before any request starts and unregistered in onDestroy, so onEventMainThread
        // can close this screen for as long as it exists.
        EventBus.getDefault().register(this)

        // Must run before initView, which uses the name for the title and the number for the first
        // request.
        getDataFromIntentOrSavedInstance(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        // Any other event value is ignored.
        when (event.what) {
            "update_promotion_list" -> finish()
        }
    }
    /**
     * Refreshes the recharge list every time the screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        NetRequestHelper.getInstance().loadRechargeList()
    }

    /**
     * Writes the same two keys that getDataFromIntentOrSavedInstance reads back when the activity
     * is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("MyWareHouseName", MyWareHouseName)
        outState.putString("MyWareHouseNum", MyWareHouseNum)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putString("MyWareHouseName", MyWareHouseName)
        outState.putString("MyWareHouseNum", MyWareHouseNum)
    }

    /**
     * A non-null bundle means the activity is being recreated, so the values come from
     * onSaveInstanceState; otherwise they come from the extras set by startWithPath.
     */
    private fun getDataFromIntentOrSavedInstance(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            MyWareHouseName = intent.getStringExtra("MyWareHouseName")
            MyWareHouseNum = intent.getStringExtra("MyWareHouseNum")
        } else {
            MyWareHouseName = savedInstanceState.getString("MyWareHouseName")
            MyWareHouseNum = savedInstanceState.getString("MyWareHouseNum")
        }
    }

    private fun initView() {
        showLoadView()

        val mRefreshLayout = binding.refreshLayout
        val mainColor = R.color.global_green
        mRefreshLayout.setColorSchemeResources(mainColor)

        // The same footer is shown below the list and also serves as the load-more view, so
        // loadMoreFinish calls change what it displays.
        val footer = DefineLoadMoreView(this)
        binding.recyclerView.addFooterView(footer)
        binding.recyclerView.setLoadMoreView(footer)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)

        adapter = TreePromotionSelectAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter

        binding.titleView.setTitleText(MyWareHouseName)

        binding.refreshLayout.setOnRefreshListener { onRefreshList() }

        binding.refreshLayout.setOnRefreshListener { onRefreshReload() }

        // 添加搜索字符改变监听事件
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                issearch = true
                keystr = editable.toString()
                // A non-empty keyword restarts the search at page 1 and shows the clear label.
                // Empty text falls back to the plain list through reloadData, and
                // requestSeedlingList then resets issearch.
                if (keystr!!.isNotEmpty()) {
                    pageIndex = 1
                    searchSpread(editable.toString())
                    binding.firstLabel.visibility = View.VISIBLE
                } else {
                    reloadData()
                    binding.firstLabel.visibility = View.GONE
                }
            }

            // Only the finished text is needed, so the other two callbacks stay empty.
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.firstLabel.setOnClickListener { view -> onClearSearchClick(view) }

        // Tapping a row leads to the pay dialog, while a child-view click leads to the opening
        // dialog; both read the same adapter row.
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        adapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }

        // Starts with no rows, and reloadData then requests page 1 of the plain list.
        clearAdapterAndReload()
    }

    /**
     * 推广苗木列表
     *
     * @param pIdx 页码
     */
    private fun requestSeedlingList(pIdx: Int) {
        // Marks the plain list as the active source, so later load-more calls page through it
        // instead of the search.
        issearch = false
        val request = McRequest("/uapi/get_my_seedling_warehouse_spread_list.htm", RequestMethod.POST, OnSaleListResponse::class.java)
        request.add("is_adv", "O")
        request.add("warehouseNumber", MyWareHouseNum)
        request.add("page_index", pIdx)
        request.add("page_size", 20) // 返回记录数
        // The callback stops the loading and refresh indicators before checking the body; when the
        // body is null, the rows stay as they were.
        request(request, false) { response ->
            showContentView()
            stopRefreshing()

            if (response.get() != null) {
                // Page 1 replaces the rows and may start the guide; later pages only append rows.
                if (pIdx == 1) {
                    adapter.setNewData(filterOnSale((response.get() as OnSaleListResponse).seedling_list))
                    showGuideIfNeeded()
                } else {
                    adapter.addData(filterOnSale((response.get() as OnSaleListResponse).seedling_list))
                }

                // When the server reports pages beyond this one, the footer is left open for more
                // data; otherwise it is finished.
                if ((response.get() as OnSaleListResponse).total_Page > pIdx) {
                    loadMoreData()
                } else {
                    // For example, total_Page 3 with pIdx 3 finishes the footer with no more
                    // pages; the first argument reports whether the adapter now holds no rows at
                    // all.
                    binding.recyclerView.loadMoreFinish(adapter.data.isEmpty(), false)
                }
            }
        }
    }

    /**
     * 显示新手引导
     */
    fun showGuideIfNeeded() {
        // The server is asked only while the preference key is empty. Once either way of ending
        // the guide stores "true", later first pages skip it.
        if (TextUtils.isEmpty(FastSharedPreference.getString(this, "add_adv_seedling_guide"))) {
            NetRequestHelper.getInstance().showNoviceGuide("add_adv_seedling_guide") { isNeedShow: String -> this.onGuideChecked(isNeedShow) }
        }
    }

    /**
     * The server answer arrives as a string, and any value other than "true" leaves the guide
     * hidden.
     */
    private fun onGuideChecked(isNeedShow: String) {
        // 检测到需要显示新手引导时显示
        if ("true" == isNeedShow) {
            showGuide()
        }
    }

    /**
     * 显示新手引导
     */
    fun showGuide() {
        // Without a layout manager there is no first row to point at, so the guide is skipped.
        if (binding.recyclerView.layoutManager == null) {
            return
        }
        // This is null when row 0 is not laid out, for example when the filtered first page is
        // empty. In that case no guide appears and nothing is stored, so a later first page can
        // try again.
        val firstItemView = binding.recyclerView.layoutManager!!.findViewByPosition(0)
        if (firstItemView != null) {
            AnyLayerDia.getInstance().showViewPopup(
                firstItemView,
                R.drawable.nim_guide_add_seedling_arrow,
                R.drawable.nim_guide_add_advertising_img,
                0,
                0f,
                false,
                false
            ) { resultArray -> onGuideDialogResult(resultArray) }
        }
    }

    private fun onGuideDialogResult(resultArray: Array<String>) {
        // "NEXT" leads to the second step; any other first element ends the guide at once and
        // records it as seen, both on the server and locally.
        if ("NEXT" == resultArray[0]) {
            showGuideNext()
        } else {
            NetRequestHelper.getInstance().recordGuideShowHistory("add_adv_seedling_guide")
            FastSharedPreference.putString(this@TreePronotionSelect, "add_adv_seedling_guide", "true")
        }
    }

    /**
     * 显示新手引导下一步
     */
    fun showGuideNext() {
        // This step points at the whole list rather than one row, and its callback marks the guide
        // as seen whatever the result.
        AnyLayerDia.getInstance().showViewPopup(
            binding.recyclerView,
            R.drawable.nim_guide_add_advertising_arrow,
            R.drawable.nim_guide_add_advertising_last_img,
            0,
            0f,
            true,
            false
        ) { resultArray -> onGuideConfirmed(resultArray) }
    }

    /**
     * Records the same way as the non-NEXT branch of onGuideDialogResult, so both ways of ending
     * the guide leave the key set.
     */
    private fun onGuideConfirmed(resultArray: Array<String>) {
        NetRequestHelper.getInstance().recordGuideShowHistory("add_adv_seedling_guide")
        FastSharedPreference.putString(this@TreePronotionSelect, "add_adv_seedling_guide", "true")
    }

    /**
     * 下拉刷新
     */
    private fun onRefreshList() {
        // Stops the spinner at once; the response callback stops it again as well.
        stopRefreshing()

        pageIndex = 1
        requestSeedlingList(pageIndex)
    }

    /**
     * Restarts page 1 of the plain list; any keyword still in the box is no longer used for
     * paging.
     */
    override fun reloadData() {
        super.reloadData()

        pageIndex = 1
        requestSeedlingList(pageIndex)
    }

    /**
     * 清空列表并重新加载
     */
    private fun clearAdapterAndReload() {
        // Removes the old rows before the request so they do not show while page 1 loads.
        adapter.data.clear()
        reloadData()
    }

    /**
     * 停止刷新
     */
    private fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * SwipeRecyclerView calls this when the footer comes into view after loadMoreFinish has
     * reported more data.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener { onLoadMore() }

    private fun onLoadMore() {
        // Raised before the request; for example, after page 1 of a search, the next call asks for
        // page 2 with the stored keyword.
        pageIndex++
        if (issearch) {
            searchSpread(keystr)
        } else {
            requestSeedlingList(pageIndex)
        }
    }

    /**
     * 结束本次加载，标记还有更多数据
     */
    fun loadMoreData() {
        // The arguments mean the list is not empty and more pages exist, so the footer keeps
        // triggering mLoadMoreListener.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    /**
     * 过滤出在售且未推广的苗木
     */
    private fun filterOnSale(seedling_list: List<OnSaleListItemBean>): List<OnSaleListItemBean> {
        // Keeps rows in server order. A row with off_status "on", any status other than "R" and a
        // null or empty adv_service_level is kept; a row with status "R", a non-empty
        // adv_service_level or any other off_status is dropped.
        val seedling_listnew = ArrayList<OnSaleListItemBean>()
        for (bean in seedling_list) {
            if ("on" == bean.off_status && "R" != bean.status) {
                if (bean.adv_service_level == null || bean.adv_service_level.isEmpty()) {
                    seedling_listnew.add(bean)
                }
            }
        }
        return seedling_listnew
    }

    /**
     * 推广搜索
     * @param keywords 关键字
     */
    private fun searchSpread(keywords: String?) {
        // Reads pageIndex from the field rather than from a parameter, so callers must set it
        // first, as afterTextChanged and onLoadMore do.
        val request = McRequest("/uapi/get_my_spread_search.htm", RequestMethod.POST, OnSaleListResponse::class.java)
        request.add("keyword", keywords)
        request.add("warehouseNumber", MyWareHouseNum)
        request.add("page_index", pageIndex)
        request.add("page_size", 20) // 返回记录数
        request(request, false) { response ->
            stopRefreshing()

            if (response.get() != null) {
                // Unlike requestSeedlingList, page 1 of a search never starts the guide.
                if (pageIndex == 1) {
                    adapter.setNewData(filterOnSale((response.get() as OnSaleListResponse).seedling_list))
                } else {
                    adapter.addData(filterOnSale((response.get() as OnSaleListResponse).seedling_list))
                }

                // Filtering happens per page, so a page can add fewer than 20 rows, or none at
                // all, while the footer still reports more pages.
                if ((response.get() as OnSaleListResponse).total_Page > pageIndex) {
                    loadMoreData()
                } else {
                    binding.recyclerView.loadMoreFinish(adapter.data.isEmpty(), false)
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The deduct amount is fixed at "100", the row position is passed as text, and productCode
        // is left empty.
        val bean = MiaobiOpenBean()
        bean.miaoBiDeduct = "100"
        bean.posi = position.toString()
        bean.wareHouseNum = (this.adapter.data[position] as OnSaleListItemBean).warehouse_number
        bean.skuNumber = (this.adapter.data[position] as OnSaleListItemBean).sku_number
        bean.productCode = ""

        // A non-empty path from startWithPath gets ".kqtg" appended and is tracked once here, and
        // the dialog receives the same extended path. An empty or missing path passes "" and
        // tracks nothing.
        var preEventPath = intent.getStringExtra(CommonUtil.preEventPath)
        if (!TextUtils.isEmpty(preEventPath)) {
            preEventPath = "$preEventPath.kqtg"
            CommonUtil.trackEvent(preEventPath, "")
        } else {
            preEventPath = ""
        }

        // A val copy, so the lambda below captures a value that no longer changes.
        val finalPreEventPath = preEventPath

        // The dialog opens only after the recharge list returns, using its current_miao_bi as the
        // balance; the row is looked up again by position inside the callback.
        NetRequestHelper.getInstance().fetchRechargeList { data ->
            val anyLayerDia = AnyLayerDia.getInstance()

            anyLayerDia.showMiaobiPayDialog(
                this,
                bean,
                this.adapter.data[position] as OnSaleListItemBean,
                data.current_miao_bi.toString(),
                { resultArray -> onPromotionPaid(resultArray) },
                finalPreEventPath
            )
        }
    }

    private fun onPromotionPaid(resultArray: Array<String>) {
        NetRequestHelper.getInstance().loadRechargeList()
        // resultArray[1] holds the message for the user. An empty message shows nothing, and only
        // the success text compared below fetches the list again from page 1.
        if (resultArray[1] != null && !TextUtils.isEmpty(resultArray[1])) {
            ToastUtil.show(applicationContext, resultArray[1])
            if ("推广成功" == resultArray[1]) {
                clearAndReload()
            }
        }
    }

    /**
     * Only wraps clearAdapterAndReload, which restarts the plain list from page 1 even if a search
     * was active.
     */
    private fun clearAndReload() {
        clearAdapterAndReload()
    }

    /**
     * Builds the same bean as onItemClick but opens the opening dialog at once, without fetching
     * the recharge list or tracking an event.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = MiaobiOpenBean()
        bean.miaoBiDeduct = "100"
        bean.posi = position.toString()
        bean.wareHouseNum = (this.adapter.data[position] as OnSaleListItemBean).warehouse_number
        bean.skuNumber = (this.adapter.data[position] as OnSaleListItemBean).sku_number
        bean.productCode = ""

        val anyLayerDia = AnyLayerDia.getInstance()

        anyLayerDia.showMiaobiOpenDialog(
            this,
            bean,
            this.adapter.data[position] as OnSaleListItemBean
        ) { resultArray -> onPromotionConfirmed(resultArray) }
    }

    /**
     * Handles the result the same way as onPromotionPaid: it refreshes the recharge list, shows
     * the message, and reloads on the success text.
     */
    private fun onPromotionConfirmed(resultArray: Array<String>) {
        NetRequestHelper.getInstance().loadRechargeList()
        if (resultArray[1] != null && !TextUtils.isEmpty(resultArray[1])) {
            ToastUtil.show(applicationContext, resultArray[1])
            if ("推广成功" == resultArray[1]) {
                clearAndReload()
            }
        }
    }

    private fun onClearSearchClick(view: View) {
        binding.editText.clearFocus()
        // Setting empty text fires afterTextChanged, which reloads the plain list and also hides
        // the label.
        binding.editText.setText("")
        binding.firstLabel.visibility = View.GONE
    }

    /**
     * Restarts the plain list from page 1 on pull-to-refresh.
     */
    private fun onRefreshReload() {
        reloadData()
    }

}
