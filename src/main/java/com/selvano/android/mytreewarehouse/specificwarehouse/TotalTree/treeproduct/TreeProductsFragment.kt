/*
 * Shows the seedling rows of one warehouse as a paged, pull-to-refresh list fed by a
 * TotalViewModel shared with the host activity, and lets the user expand rows, open details,
 * share, promote, edit and delete them. Each load result arrives through one LiveData observer,
 * which syncs the edit switch, replaces or appends adapter data, updates counters and toggles the
 * empty view. A select mode (isEditOpen) marks SKUs on the adapter rows through check_sku_num and
 * check_mult_num, with flagCount as their running total. Deletes and other status changes are
 * checked with the server, confirmed, sent as a batch, and then followed by a page-1 reload.
 * EventBus events from elsewhere reset paging, record the chosen warehouse or trigger reloads.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.treeproduct

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import baidu.ocr.ui.util.DimensionUtil

import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.umeng.share.ShareContorller
import com.android.baselib.umeng.share.core.ShareParams
import com.android.baselib.util.LogUtil
import com.android.baselib.util.StringUtils
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseKtFragment
import com.selvano.android.collect.bean.MiaomuWarehouseListRequest
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.DialogManagerCommon
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.NoDoubleClickListener
import com.selvano.android.common.bean.FromWhereType
import com.selvano.android.common.bean.MiaobiOpenBean
import com.selvano.android.common.guide.GuideHelper
import com.selvano.android.common.impl.AnylayerCallBack
import com.selvano.android.databinding.TreeProductsFragmentBinding
import com.selvano.android.find.treedetail.TreeDetailNewActivity
import com.selvano.android.find.treedetail.bean.PostShareRequest
import com.selvano.android.find.treedetail.event.RefreshTreeDetailEvent
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.FastPublishActivity02
import com.selvano.android.mytreewarehouse.adapter.TotalTreeAdapter
import com.selvano.android.mytreewarehouse.bean.BatchUpdateCheckResponse
import com.selvano.android.mytreewarehouse.bean.BatchUpdateResponse
import com.selvano.android.mytreewarehouse.bean.FastPublishDeleteRequest
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.mytreewarehouse.specificwarehouse.SameTreeListOnActivity
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.TotalViewModel
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc
import com.selvano.android.search.bean.SearchTreeListResponse
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.SimpleWorkPostServ
import com.selvano.android.util.StUtils
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.view.shareview.ShareView
import com.selvano.android.widget.CenterImageSpan
import com.selvano.android.widget.dialog.DialogBuilder
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.android.widget.recyclerview.DefineLoadMoreView
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.miaolib.http.Response
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own load-more, refresh and switch listener; initList registers it with the recycler
 * view, refresh layout and switchButton.
 */
class TreeProductsFragment : BaseKtFragment(), SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Non-null only between onViewCreated and onDestroyView; binding throws outside that window.
     */
    private var _binding: TreeProductsFragmentBinding? = null
    private val binding: TreeProductsFragmentBinding
        get() = _binding!!
    /**
     * Taken from the host activity in onCreate, so this fragment and its siblings share one
     * TotalViewModel and its loaded data.
     */
    private lateinit var viewModel: TotalViewModel
    private var warehouseSelected:MyTreeWareHouseItemBean?=null//仓库切换后选择过的仓库
    private var warehouse_has_select:Boolean=false//仓库是否切换过
    private var ignoreChecked=false//忽略状态变化监听
    /**
     * Sum of onsale_count and review_count from a page-1 result, set only while no "SB_OPEN_EDIT"
     * choice is stored; it decides the default switch state and whether opening the switch is
     * persisted.
     */
    private var totalTree=0//当前仓库苗木总数
    /**
     * Passed as the second argument to every viewModel.loadData call, so a switch change takes
     * effect at the next reload.
     */
    private var editSatu=1//展开编辑传0，收起传1
    /**
     * Last page requested; onLoadMore increments it before loading, and each reload path sets it
     * back to 1.
     */
    private var pageNum = 1
    /**
     * Set to 1 only by the moments share; shareSku reads it and resets it to 0.
     */
    private var shareChannel = 0 //分享渠道
    private var visibleToUser = true
    /**
     * Set after the first result arrives; onVisibleChanged shows the add guide only after that.
     */
    private var isLoadSucess = false
    private var isRefresh = false
    private var isEditOpen=false//是否处于多选删除模式
    /**
     * Total SKUs selected across all rows, kept as the sum of every row's check_mult_num as rows
     * are ticked, cleared or changed in the SKU popup.
     */
    private var flagCount = 0
    /**
     * Whether the last tap on midLayout selected all rows; the next tap clears them instead.
     */
    private var allTree = false
    private var onlyMultiSpec = true //全选时没有可选的单规格苗木
    private var allReviewTree = true
    /**
     * Created on first use, so it exists before initList attaches it.
     */
    private val mAdapter by lazy { TotalTreeAdapter() }
    /**
     * Holds the view inflated from viewStub; a ViewStub can be inflated only once, so this
     * reference is kept and reused.
     */
    private var emptyView:View?=null

    override val layout: Int = R.layout.tree_products_fragment

    /**
     * Restores the switch mode from the stored "SB_OPEN_EDIT" value before the first load; a
     * stored value other than "open" or "close" keeps the default of 1.
     */
    override fun initData() {
        super.initData()
        val openFlag = FastSharedPreference.getString(mContext,"SB_OPEN_EDIT")
        if(TextUtils.isEmpty(openFlag)){
            editSatu=1
        }else{
            when{
                openFlag == "open" ->{
                    editSatu=0
                }
                openFlag=="close" ->{
                    editSatu=1
                }
            }
        }
        // initList touches binding, so this relies on initData running after onViewCreated has set
        // _binding.
        initList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; without it the @Subscribe methods below would
        // receive nothing.
        EventBus.getDefault().register(this)
        // Throws if the fragment has no activity, since the shared view model can only be scoped
        // to one.
        viewModel = activity?.run {
            ViewModelProviders.of(this)[TotalViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be freed while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = TreeProductsFragmentBinding.bind(view)
    }

    /**
     * Runs for user taps and for the code's own changes to switchButton; ignoreChecked marks the
     * code's changes so they skip the reload once and then the flag is cleared.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Switching is blocked in select mode: the switch is set back and a toast asks the user to
        // confirm or cancel the delete first.
        if (isEditOpen) {
            binding.switchButton.isChecked = !isChecked
            ToastUtil.show(mContext,"请先确认或取消删除")
            return
        }
        if(isChecked){
            editSatu=0
            binding.switchButton.setThumbColorRes(com.baidu.idl.face.platform.ui.R.color._00ae66)
            // Opening is persisted only when a choice was stored before or the warehouse holds
            // more than 10 trees; the automatic opening for 10 or fewer trees on page 1 therefore
            // leaves the key empty.
            if(!TextUtils.isEmpty(FastSharedPreference.getString(mContext,"SB_OPEN_EDIT")) || totalTree>10){
                FastSharedPreference.putString(mContext,"SB_OPEN_EDIT","open")
            }
             if(!ignoreChecked){
                 reFreshData()
             }else{
                 ignoreChecked=false
             }
            binding.statusText.text = "收起编辑"
        }else{
            editSatu=1
            binding.switchButton.setThumbColorRes(R.color._99999f)
            // Closing is always stored, so from then on the page-1 result follows the stored
            // "close" instead of the tree count.
            FastSharedPreference.putString(mContext,"SB_OPEN_EDIT","close")
            if (!ignoreChecked){
                reFreshData()
            }
            else{
                ignoreChecked=false
            }
            binding.statusText.text = "展开编辑"
        }
    }

    /**
     * Delivered on the main thread, so the fields and views below are touched only there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {

        // A "ware_house_num" event sets warehouse_has_select, so the next "pager_num=1" keeps
        // warehouseSelected once and clears the flag; a "pager_num=1" with no such event before it
        // forgets the selection.
        if (event.getWhat() == "pager_num=1"){
            pageNum = 1
            if (warehouse_has_select){
                warehouse_has_select = false
            }else{
                warehouseSelected = null
            }

        }
        if (event.getWhat() == "ware_house_num"){
            warehouse_has_select = true
            warehouseSelected = event.warehouseBean
        }
        // Either event reloads page 1, which also leaves select mode if it is open.
        if ("del_same_tree_finish".equals(event.getWhat())||"open_no_public_tree".equals(event.getWhat())){
            reFreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEventMainThread(event: RefreshTreeDetailEvent) {
        reFreshData()
    }

    /**
     * pageNum moves ahead before the request; the observer compares it with total_Page to decide
     * whether more pages remain.
     */
    override fun onLoadMore() {
        pageNum++
        viewModel.loadData(pageNum,editSatu)
    }

    /**
     * Pull to refresh is ignored in select mode and the spinner is stopped at once, so ticked rows
     * are not lost by a reload.
     */
    override fun onRefresh() {
        if (!isEditOpen){
            // Footer views are removed before page 1 is loaded again so the list restarts without
            // them.
            mAdapter.removeAllFooterView()
            isRefresh=true
            pageNum=1
            viewModel.loadData(pageNum, editSatu)
        }else{
            binding.refreshLayout.isRefreshing=false
        }
    }

    /**
     * Called by the host; when the fragment becomes hidden after a successful load and the empty
     * view is showing, the add-tree guide is shown 500 ms later.
     */
    fun onVisibleChanged(visible: Boolean) {
        visibleToUser = visible
        if (!visible && isLoadSucess) {
            val view = emptyView
            if (view != null && view.visibility == View.VISIBLE) {
                Handler().postDelayed({
                    GuideHelper.getInstance().shouldShowAddTreeGuide(context)
                },500)
            }
        }
    }

    /**
     * Reloads page 1 without the select-mode reset that reFreshData performs.
     */
    fun refreshFirstPage() {
        isRefresh = true
        pageNum = 1
        viewModel.loadData(pageNum, editSatu)
    }

    /**
     * Wires listeners and the adapter, starts the page-1 load, then observes results for the
     * view's lifetime.
     */
    private fun initList(){
        binding.refreshLayout.setColorSchemeResources(R.color.global_green)
        // DefineLoadMoreView becomes the footer the recycler view shows while the next page loads.
        val view = DefineLoadMoreView(context)
        binding.recyclerView.setLoadMoreView(view)
        binding.recyclerView.setLoadMoreListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.switchButton.setOnCheckedChangeListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter

        // The first load uses editSatu as set by initData; its result arrives through the observer
        // registered just below.
        viewModel.loadData(1,editSatu)
        // Tied to viewLifecycleOwner, so results are not delivered to a destroyed view.
        viewModel.getOnSaleResult().observe(
            viewLifecycleOwner,
            Observer{
                // A refresh that happens while select mode is open ends select mode before the new
                // data is shown.
                if (isEditOpen && binding.refreshLayout.isRefreshing){
                    toggleEditMode()
                }
                // A refresh result also clears the selection count and the select-all state, since
                // the new rows carry no ticks.
                if (binding.refreshLayout.isRefreshing){
                    flagCount = 0
                    allTree = false
                    binding.checkBox.isChecked = false
                    binding.subtitleText.text = "全选(0)"
                }
                binding.refreshLayout.isRefreshing = false
                // Other screens get the on-sale count through EventBus each time a page arrives.
                EventBus.getDefault().post(Events("miaomu_counts",it.response.onsale_count.toString()))
                // Page 1 replaces all adapter data and may reset the switch; later pages are
                // appended.
                if (it.pager == 1){
                    if (isRefresh){
                        binding.refreshLayout.isRefreshing = false
                    }
                    val openFlag = FastSharedPreference.getString(mContext,"SB_OPEN_EDIT")
                    // With no stored choice, the tree count picks the mode: for example
                    // review_count "3" and onsale_count 5 give 8, which is 10 or fewer, so the
                    // switch is turned on; 12 would turn it off.
                    if (TextUtils.isEmpty(openFlag) ){
                        if (!TextUtils.isEmpty(it.response.review_count)){
                            // review_count is a string here and is parsed as an integer; an empty
                            // value is counted as zero.
                            totalTree= Integer.parseInt(it.response.review_count ) +it.response.onsale_count
                        }else{
                            totalTree = it.response.onsale_count
                        }
                        if (totalTree<=10){
                            // Each automatic change sets ignoreChecked first so onCheckedChanged
                            // updates the labels without starting a second load.
                            if (binding.switchButton.isChecked){}else{
                                ignoreChecked=true
                                binding.statusText.text = "收起编辑"
                                binding.switchButton.isChecked=true
                            }
                        }else{
                            if(binding.switchButton.isChecked){
                                ignoreChecked=true
                                binding.statusText.text = "展开编辑"
                                binding.switchButton.isChecked=false
                            }
                        }
                    }else{
                        // A stored choice overrides the count: "open" forces the switch on and
                        // "close" forces it off, again without triggering a reload.
                        if("open"== openFlag ){
                            if (binding.switchButton.isChecked){}else{
                                ignoreChecked=true
                                binding.statusText.text = "收起编辑"
                                binding.switchButton.isChecked=true
                            }
                        }
                        else if("close"== openFlag ){
                            if(binding.switchButton.isChecked){
                                ignoreChecked=true
                                binding.statusText.text = "展开编辑"
                                binding.switchButton.isChecked=false
                            }
                        }
                    }
                    // switchToExpand runs after the switch has been synced, so rows are expanded
                    // when the switch ends up on.
                    mAdapter.setNewData(switchToExpand(it.response.seedling_list))
                }else{
                    // Appending from a later page ends the refresh state that reFreshData or
                    // refreshFirstPage set.
                    isRefresh =false
                    mAdapter.addData(switchToExpand(it.response.seedling_list))
                }

                // For example pageNum 2 with total_Page 3 leaves load-more enabled, while pageNum
                // 3 tells the recycler view that no more pages exist.
                if (pageNum<it.response.total_Page){
                    finishLoadMore()
                }else{
                    finishLoadMoreNoMore()
                }
                isLoadSucess = true
                // Only page-1 results update the host tab count, the bottom bar and the empty
                // view; the tab count adds onsale_count and review_count, counting an empty
                // review_count as 0.
                if (pageNum==1){
                    (activity as MyWareHouseDetailActivity).updateTabCount("展示中",(it.response.onsale_count+(if (TextUtils.isEmpty(it.response.review_count)) 0 else it.response.review_count.toInt())).toString())
                    // The bottom bar and the empty view switch together: rows present hide the
                    // empty view, and no rows show it with the bottom bar hidden.
                    if (it.response.seedling_list.size>0){
                        EventBus.getDefault().post(Events("ll_bottom_visible","yes"))
                        if (emptyView!=null)
                        hideEmptyView()
                    }else{
                        EventBus.getDefault().post(Events("ll_bottom_visible","no"))
                        showEmptyView()
                        // When the list is empty and the fragment is not visible, the add-tree
                        // guide is queued 500 ms later.
                        if(!visibleToUser){
                            Handler().postDelayed({
                                GuideHelper.getInstance().shouldShowAddTreeGuide(context)
                            },500)

                        }
                    }
                }
                //展位
                val presionBit = it.response.seedling_used_seat
                // Seat usage and the on-sale and review counts are shown as HTML, with each number
                // coloured.
                val buyBit = it.response.seedling_seat
                val onsaleCount = it.response.onsale_count
                val reviewCount = it.response.review_count
                binding.countText.text = StringUtils.fromHtml("可用展位<font color='#00ae66'>($presionBit/$buyBit)</font> | 展示中<font color='#00ae66'>($onsaleCount)</font>审核中<font color='#00ae66'>($reviewCount)</font>")
                // Stops at the first row whose status is not "R"; allReviewTree starts true and is
                // only cleared here, so priceText is hidden only while every row seen so far has
                // status "R".
                for (element in it.response.seedling_list) {
                    if (element.status!="R") {
                        allReviewTree = false
                        break
                    }
                }
                if(allReviewTree){
                    binding.priceText.visibility = View.GONE
                }
        })
        // Without select mode a tap opens or expands the row; in select mode it ticks or unticks
        // the row's SKUs.
        mAdapter.setOnItemClickListener { adapter, view, position ->  //点击规格树
            if (UserBiz.isLogin()) {
                UserBiz.login(mContext)
                return@setOnItemClickListener
            }
            // Multi-spec rows open the same-name list, passing the warehouse, status, common name
            // number, event path and switch state.
            if (!isEditOpen) {
                val item = mAdapter.data[position]
                if (item != null){
                    if (item.spec_count > 1) {
                        SameTreeListOnActivity.launch(mContext,true,viewModel.getWarehouseNumber(),item.status,item.common_name_number,(activity as BaseActivity).eventPath,binding.switchButton.isChecked)
                    } else {
                        // Single-spec rows whose status is not "R" flip their own expansion, and
                        // compareExpand may then move the switch to match.
                        if (!mAdapter.data[position].status.equals("R", ignoreCase = true)) {
                            val temp = !mAdapter.data[position].isExpand
                            mAdapter.data[position].isExpand = !mAdapter.data[position].isExpand
                            mAdapter.notifyItemChanged(position)
                            compareExpand(temp)
                        } else {
                            // Rows with status "R" open the detail screen; a sub user needs
                            // is_admin on the row to do so.
                            if (!UserBiz.getIs_sub_user()) {
                                LogUtil.debug("ST--->编辑苗木", "编辑")
                                TreeDetailNewActivity.launchSeedling(activity, false,false,mAdapter.data[position].sku_number,false,(activity as BaseActivity).eventPath, "","", "我的苗木")
                            } else {
                                if(!mAdapter.data[position].is_admin){
                                    AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~","确定")
                                    return@setOnItemClickListener
                                }
                                TreeDetailNewActivity.launchSeedling(activity, false,false,mAdapter.data[position].sku_number,false,(activity as BaseActivity).eventPath, "", "","我的苗木")
                            }
                        }
                    }
                }
            } else {
                // Rows with status "R" cannot be ticked in select mode.
                if (!mAdapter.data[position].status.equals("R", ignoreCase = true)) {
                    // An empty check_sku_num means nothing on the row is ticked yet.
                    if (TextUtils.isEmpty(mAdapter.data[position].check_sku_num)) {
                        // Multi-spec rows load their SKUs into a popup; the popup callback in
                        // loadSelectedSkuData changes the row and flagCount later, after the
                        // header update below has already run.
                        if (mAdapter.data[position].spec_count > 1) {
                            loadSelectedSkuData("other", viewModel.getWarehouseNumber(), mAdapter.data[position].status, mAdapter.data[position].common_name_number,position,mAdapter.data[position].check_sku_num)
                        } else {
                            // A single-spec row counts as one selected SKU, its own sku_number.
                            mAdapter.data[position].check_sku_num=mAdapter.data[position].sku_number
                            mAdapter.data[position].check_mult_num=1
                            flagCount++
                            mAdapter.notifyItemChanged(position)
                        }
                    }  else {
                        if (mAdapter.data[position].spec_count > 1) {
                            loadSelectedSkuData("other", viewModel.getWarehouseNumber(), mAdapter.data[position].status, mAdapter.data[position].common_name_number,position,mAdapter.data[position].check_sku_num)
                        }else{
                            // Removing the row's check_mult_num from flagCount keeps the total
                            // equal to the sum over all rows.
                            flagCount -= mAdapter.data[position].check_mult_num
                            mAdapter.data[position].check_sku_num=""
                            mAdapter.data[position].check_mult_num=0
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                    // The header reads "全选" with the count when every selectable row is fully
                    // ticked, otherwise "已选".
                    binding.checkBox.isChecked = isAllChecked()
                    binding.subtitleText.text = if (isAllChecked()) "全选(${flagCount})" else "已选(${flagCount})"
                    // With nothing selected the stock button offers to cancel instead of confirm.
                    if(flagCount==0){
                        binding.stockText.text = "取消删除"
                    }else{
                        binding.stockText.text = "确认删除"
                    }
                }
            }
        }
        // Handles the buttons inside a row, dispatched by the id of the tapped view.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->  //点击item内的按钮
            when (view.id) {
                // The prompt is cleared on the row at once and the clear is also sent through
                // NetRequestHelper.
                R.id.tv_del_limite -> {
                    mAdapter.data[position].setPrompt_statement("")
                    mAdapter.notifyItemChanged(position)
                    NetRequestHelper.getInstance().clearPromptStatement(mAdapter.data[position].sku_number)
                }
                R.id.tv_advanced_dochange -> {   //置顶推广
                    if (UserBiz.isLoginAndlogin(mContext)) {
                        // A sub user who lacks is_admin on the row and has an empty or null vip
                        // level is refused.
                        if (UserBiz.getIs_sub_user() && !mAdapter.data[position].is_admin && (UserBiz.getVip_levle() == null || "" == UserBiz.getVip_levle())) {
                            ToastUtil.show(context, "你当前为子账号，没有权限操作，可联系主账号开通权限")
                        } else {
                            // Rows with status "R" or adv_status "O" cannot be promoted again.
                            if ("R" == mAdapter.data[position].status || "O" == mAdapter.data[position].adv_status) { //目前处于推广中
                                ToastUtil.show(mContext, "该苗木正在推广中,请勿重复推广")
                            } else {
                                val item = adapter.data[position] as OnSaleListItemBean
                                val bean = MiaobiOpenBean()
                                // The bean carries a fixed "100" deduction, the row position as a
                                // string, and the row's warehouse and SKU; the dialog result goes
                                // to onPromoteResult.
                                bean.miaoBiDeduct = "100"
                                bean.posi = position.toString()
                                bean.wareHouseNum = item.warehouse_number
                                bean.skuNumber =  item.sku_number
                                bean.productCode = ""
                                AnyLayerDia.getInstance().showMiaobiOpenDialog(mContext as BaseActivity, bean,item,{ arr -> onPromoteResult(arr) })
                            }
                        }
                    }
                }
                R.id.tv_change_sku -> {    //编辑
                    if (UserBiz.isLoginAndlogin(mContext)) {
                        // Only is_update_permitted == 1 opens the editor; any other value shows
                        // not_permitted_msg in a dialog whose buttons do nothing.
                        if(mAdapter.data[position].is_update_permitted==1){
                            // The event path gets ".bjmm" appended, or an empty string is passed
                            // when the host has none.
                            TreePublishEditAc.launchWithEventPath(mContext,null,mAdapter.data[position].sku_number,null,if(TextUtils.isEmpty((activity as BaseActivity).eventPath)) "" else (activity as BaseActivity).eventPath + ".bjmm")
                        } else{
                            AnyLayerDia.getInstance().showCallbackDialog(mAdapter.data[position].not_permitted_msg,"取消","确定", object : DialogCallback {
                                override fun onNegativeClick() {
                                }

                                override fun onPositiveClick() {}
                            }
                            )
                        }
                    }
                }
                R.id.iv_share -> {
                    //分享
                    ShareView.showInternal(mContext, object : ShareInterface {
                        // Each share target builds its parameters from the row at the time of the
                        // tap and then reports the share with shareSku.
                        override fun shareToWechat() {
                            ShareContorller.shareWechatFriend(activity, buildShareParams(adapter.data[position] as OnSaleListItemBean))
                            shareSku((adapter.data[position] as OnSaleListItemBean).sku_number)
                        }

                        override fun shareToMoments() {
                            // Must be set before shareSku, which reads it to send channel "1" and
                            // then resets it.
                            shareChannel = 1
                            ShareContorller.shareWechatMoments(activity, buildShareParams(adapter.data[position] as OnSaleListItemBean))
                            shareSku((adapter.data[position] as OnSaleListItemBean).sku_number)
                        }

                        // Copies share_url only; a toast appears when the copy succeeds.
                        override fun copyLink() {
                            val result = StUtils.copyString(mContext, (adapter.data[position] as OnSaleListItemBean).share_url)
                            if (result) {
                                ToastUtil.show(mContext, "成功复制到剪贴板")
                            }
                        }
                    }, 3, true, true)
                }
                // Same permission rule as tapping an "R" row: sub users need is_admin on the row
                // to open the detail screen.
                R.id.tv_detail -> { //编辑
                    if (!UserBiz.getIs_sub_user()) {
                        LogUtil.debug("ST--->编辑苗木", "编辑")
                        TreeDetailNewActivity.launchSeedling(activity, false,false,mAdapter.data[position].sku_number,false,(activity as BaseActivity).eventPath, "","", "我的苗木")
                    } else {
                        if(!mAdapter.data[position].is_admin){
                            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~","确定")
                            return@setOnItemChildClickListener
                        }
                        TreeDetailNewActivity.launchSeedling(activity, false,false,mAdapter.data[position].sku_number,false,(activity as BaseActivity).eventPath, "","", "我的苗木")
                    }
                }
            }
        }

        // Tapping the seat counts opens the seat card request with the current vip level.
        binding.countText.setOnClickListener {
            AnyLayerDia.getInstance().requestVipSeatCard(context, "mm", UserBiz.getVip_levle())
        }
        // Consumes every long press; in select mode nothing happens, otherwise only single-spec
        // rows get the promote and delete popup.
        mAdapter.setOnItemLongClickListener { adapter, view, position -> //长按单规格苗木弹出推广和删除
            if (isEditOpen) return@setOnItemLongClickListener true
            if(mAdapter.data[position]!=null){
                if(mAdapter.data[position].spec_count == 1){
                    showItemPopup(view,position,adapter.data[position] as OnSaleListItemBean)
                }
            }
            true
        }
        // The selected warehouse's admin flag decides permission when one is set; otherwise being
        // a sub user alone blocks opening select mode.
        binding.priceText.setOnClickListener {
            val selected = warehouseSelected
            val noPermission = if (selected != null) !selected.isIs_admin else UserBiz.getIs_sub_user()
            if (noPermission) {
                AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null)
                return@setOnClickListener
            }
            toggleEditMode()
        }

        // The stock button's label works as its state: "确认删除" starts the delete check, "取消删除" goes
        // through clearSelection, and any other label switches to "取消删除" and opens select mode.
        binding.stockText.setOnClickListener{
            val selected = warehouseSelected
            val noPermission = if (selected != null) !selected.isIs_admin else UserBiz.getIs_sub_user()
            if (!noPermission) {
                if(binding.stockText.text=="确认删除") {
                    checkAndBatchUpdate("D")
                } else if(binding.stockText.text=="取消删除") {
                    clearSelection()
                } else {
                    binding.stockText.text = "取消删除"
                    toggleEditMode()
                }
            } else {
                AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null)
                return@setOnClickListener
            }
        }

        // The title and the two buttons start adding a tree or a batch update of the ticked SKUs
        // with status "W" or "D".
        binding.titleText.setOnClickListener {
            checkSeatAndAdd()
        }
        binding.secondButton.setOnClickListener {
            checkAndBatchUpdate("W")
        }
        binding.firstButton.setOnClickListener {
            checkAndBatchUpdate("D")
        }
        // The first tap selects every single-spec row that is not "R", counting 1 for each row not
        // already selected. The next tap clears all rows and resets the count to 0.
        binding.midLayout.setOnClickListener{
            // Selecting all skips multi-spec rows, so they keep whatever the SKU popup set
            // earlier.
            if(!allTree){
                var n= 0
               for(i: OnSaleListItemBean in mAdapter.data){
                   if(i.spec_count == 1 && i.status!= "R"){
                       onlyMultiSpec = false
                       // Counting only rows that had no selection avoids counting a row twice when
                       // some were already ticked.
                       if (TextUtils.isEmpty(i.check_sku_num)) flagCount ++
                       mAdapter.data[n].check_sku_num = i.sku_number
                       mAdapter.data[n].check_mult_num = 1
                   }
                   n++
               }
                allTree = true
            }
            else{
                var i = 0
                for (j in mAdapter.data) {
                    mAdapter.data[i].check_sku_num = ""
                    mAdapter.data[i].check_mult_num=0
                    // Clearing every row leaves flagCount at 0, including counts that came from
                    // multi-spec popups.
                    flagCount=0
                    i++
                }
                allTree = false
            }
            // onlyMultiSpec starts true and is cleared once a selectable single-spec row is found;
            // while it stays true the toast is shown and the header is not refreshed.
            if (onlyMultiSpec){
                ToastUtil.show(context,"多规格苗木不能全选")
                return@setOnClickListener
            }
            binding.checkBox.isChecked = isAllChecked()
            binding.subtitleText.text = if (isAllChecked()) "全选(${flagCount})" else "已选(${flagCount})"
            // The whole list is redrawn because many rows may have changed at once.
            mAdapter.notifyDataSetChanged()
        }

        // Taps on the bottom layout are consumed with no action.
        binding.bottomLayout.setOnClickListener {

        }

    }




    /**
     * Inflates the stub on first use and sets up its text, image and add button; later calls only
     * make the view visible.
     */
    private fun showEmptyView(){
        if (emptyView==null){
            emptyView = binding.viewStub.inflate()
            emptyView?.findViewById<TextView>(R.id.tv_empty)?.apply {
                // The top image is set by its resource id value rather than through R.drawable.
                setCompoundDrawablesWithIntrinsicBounds(0, 2131232560,0,0)
                setText("天呐~苗圃是空的,赶紧去登记吧!")
            }
            emptyView?.findViewById<Button>(R.id.btn_empty)?.apply {
                visibility = View.VISIBLE
                setOnClickListener (object :NoDoubleClickListener(){
                    override fun onSingleClick(v: View?) {
                        LogUtil.debug("ST--->model里的苗圃number", viewModel.getWarehouseNumber())
                        // The add button uses NoDoubleClickListener so rapid taps do not start the
                        // seat check twice.
                        checkSeatAndAdd()
                    }
                })
            }

        }

        emptyView?.visibility = View.VISIBLE
    }

    /**
     * Inflates the stub even to hide it, so emptyView holds a view from then on.
     */
    private fun hideEmptyView(){
        if (emptyView==null){
            emptyView = binding.viewStub.inflate()
        }
        emptyView?.visibility = View.GONE
    }

    /**
     * With nothing selected it swaps stockText and topLayout and toggles select mode; with a
     * selection it starts the delete check after the same permission rules as the stock button.
     */
    fun clearSelection() {
        if(flagCount==0) {
            // stockText and topLayout are kept in opposite states, so one of them is visible.
            if (binding.stockText.visibility == View.GONE) {
                binding.stockText.visibility = View.VISIBLE
                binding.topLayout.visibility = View.GONE
            } else {
                binding.topLayout.visibility = View.VISIBLE
                binding.stockText.visibility = View.GONE
            }
            toggleEditMode()
        } else {
            // A selected warehouse's admin flag decides permission; without one, sub users are
            // refused.
            if (warehouseSelected!=null) {
                if (warehouseSelected!=null && warehouseSelected!!.isIs_admin()) {
                    checkAndBatchUpdate("D")
                } else {
                    AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null)
                }
            } else {
                if (UserBiz.getIs_sub_user()) {
                    AnyLayerDia.getInstance().showTipDialog("您当前为子账号，没有权限操作可联系主账号开通权限", "确定", null)
                    return
                }
                checkAndBatchUpdate("D")
            }
        }

    }

    /**
     * Builds share text from at most the first two attributes, then stock and price on a new line.
     */
    private fun buildShareParams(item: OnSaleListItemBean): ShareParams {
        val content: StringBuilder
        var details: StringBuilder?
        details = StringBuilder()
        // Missing or empty details leave only the stock and price line.
        if (item.details != null && item.details.isNotEmpty()) {
            var detailCount = item.details.size
            for (i in 0 until detailCount) {
                if (i < 2) {
                    val detail: OnSaleListItemAttrBean = item.details[i]
                    details.append(CommonUtil.formatAttrText(detail.name, detail.value_begin, detail.value_end, detail.unit))
                } else {
                    break
                }
            }
        }
        content = details.append("\n库存:" + item.inventory + " 价格:" + item.priceDesc)

        val bean = ShareParams()
        bean.title = "【${item.base_name}】"
        bean.content = content.toString()
        // fromPage is joined with "&" when share_url already has a query and with "?" otherwise.
        bean.shareUrl = item.share_url + (if (item.share_url.contains("?")) "&fromPage=" else "?fromPage=") + FromWhereType.MY_TREE_WAREHOUSE
        bean.imageUrl = item.main_image
        // The path carries the SKU, open=true and the row's share_code.
        bean.path = "pages/tree/tree?sku=${item.sku_number}&open=true&share_code=${item.share_code}"
        return bean
    }

    /**
     * Checks remaining seats before opening the publish screen, asking for a warehouse when the
     * view model has none.
     */
    private fun checkSeatAndAdd() {
        NetRequestHelper.getInstance().loadSeedlingSeat {
            // A remaining seat count of "0" shows the shortage dialog and stops; a null result
            // goes on to publishing.
            if (it != null && "0" == it.seedlingRemainSeat){
                context?.let { mContext ->
                    DialogHelper.showSeedlingSeatInsufficient(mContext,it) //提示展位不足
                }
                return@loadSeedlingSeat
            }
            // A missing warehouse number, either null or the text "null", makes the user pick one
            // first.
            if (viewModel.getWarehouseNumber() == null || viewModel.getWarehouseNumber() == "null"){
                DialogManagerCommon.getInstance().showWarehouseSelector{ selectPosition: String, selectName: String, item:MyTreeWareHouseItemBean ->
                        if (item.isIs_admin){
                            // Publishing starts only for an admin of the picked warehouse that is
                            // enabled; a disabled warehouse gives no feedback here.
                            if (item.isEnableWarehouse){//检测已选仓库是否能用
                                 FastPublishActivity02.startPublish(mContext,selectName,null,null,null)
                                      }
                        }else{
                            AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~","确定")
                        }
                }
            }else{
                FastPublishActivity02.startPublish(mContext,viewModel.getWarehouseNumber(),null,null,null)
            }
        }
    }

    /**
     * Changes the list in place and returns the same list; rows are expanded only when the switch
     * is on, otherwise their flags are left as received.
     */
    private fun switchToExpand(list : MutableList<OnSaleListItemBean>): MutableList<OnSaleListItemBean> {
        if (binding.switchButton.isChecked){
            for (index in 0 until list.size){
                list[index].isExpand = true
            }
        }
        return list
    }

    /** Opens select mode, where rows are ticked for deleting; nothing happens when it is open. */
    fun showDeleteMode() {
        if (!isEditOpen) {
            toggleEditMode()
        }
    }

    /**
     * Flips select mode in the adapter and in isEditOpen together so the two stay in step.
     */
    private fun toggleEditMode(){
        if (!isEditOpen){
            mAdapter.setSelectMode(true)
            isEditOpen = true
        }else{
            mAdapter.setSelectMode(false)
            isEditOpen = false
        }
    }

    /**
     * Joins the ticked SKUs with commas: rows with "A", "" and "B,C" give "A,B,C"; nothing ticked
     * shows a toast and sends no request.
     */
    private fun checkAndBatchUpdate(type:String){
        var temp = ""
        for(element in mAdapter.data){
            if(element.check_sku_num!=""){
                temp = if (temp.isEmpty()) {
                    element.check_sku_num
                } else {
                    "$temp,${element.check_sku_num}"

                }
            }
        }
        if (temp.isEmpty()) {
            ToastUtil.show(context,"请选中苗木")
            return
        }

        // The batch goes first to the sales-type check, which asks for confirmation before any
        // update is sent.
        checkSalesType(type,temp,viewModel.getWarehouseNumber())

    }

    /**
     * Loads up to 100 SKUs sharing the row's common name, status and warehouse, and shows them in
     * a popup with the row's current ticks.
     */
    private fun loadSelectedSkuData(type:String, warehouseNumber: String, status:String,commonName: String,position:Int,skuNumber:String){
        // skuNumber is the row's comma-joined selection; an empty string gives no matching SKU, so
        // nothing starts ticked.
        val checkedArr = skuNumber.split(",")
        val request = MiaomuWarehouseListRequest()
        request.page = 1
        request.page_size = 100
        request.sort_type = "3"
        request.status = status
        request.commona_name_number = commonName
        request.warehouse_number = warehouseNumber
        // The listener also acts as the popup callback, so popup actions come back to
        // setAnylayerCallBack below.
        ServiceSender.sendWithContext(context,request, object : IwjwRespListener<SearchTreeListResponse>(),AnylayerCallBack {
            override fun onJsonSuccess(response: SearchTreeListResponse) {
                val arr = arrayListOf<OnSaleListItemBean>()
                for (element in response.seedling_list) {
                    val item = OnSaleListItemBean()
                    // SKUs already in the row's selection start ticked, each counting as one.
                    if (checkedArr.contains(element.sku_number)) {
                        item.check_sku_num = element.sku_number
                        item.check_mult_num = 1
                    }
                    item.main_image = element.main_image
                    item.is_admin = element.is_admin
                    item.status = element.status
                    item.recent_photo_edit = element.recent_photo_edit
                    item.off_status = element.off_status
                    item.base_name = element.base_name
                    item.sku_number = element.sku_number
                    item.warehouse_number = element.warehouse_number
                    item.details = element.details
                    // Each SKU becomes a single-spec row so the popup can treat them one by one.
                    item.spec_count = 1
                    item.inventory = element.inventory.toString()
                    item.seedling_off_reason_list = element.seedling_off_reason_list
                    item.price = element.priceI
                    item.price_end = element.price_end
                    item.setIs_egotiable(element.is_egotiable)
                    item.share_url = element.share_url
                    item.time = element.time
                    item.valid_time = element.valid_time
                    item.price_end = element.price_end
                    item.unit_desc = element.unit_desc
                    item.valid_day = element.valid_day.toString()
                    item.sales_type = element.sales_type
                    item.plant_category = element.plant_category
                    item.type_name2 = element.type_name2
                    item.warehouse_name = element.warehouse_name
                    item.adv_service_level = element.adv_service_level
                    item.photoTime = element.photoTime
                    arr.add(item)
                }
                AnyLayerDia.getInstance().showSkuSelectPopup(context,type,arr,warehouseNumber,position,this)
            }

            override fun onFailInfo(jsonInfo: String) {
                super.onFailInfo(jsonInfo)
            }


            // params[0] picks the action; the other indexes are read only by the branch that needs
            // them.
            override fun setAnylayerCallBack(vararg params: String?) {
                // "del" asks for confirmation and then batch-deletes params[1] in warehouse
                // params[2].
                if("del".equals(params[0])){
                    DialogBuilder.showTwoButtonDialog(context,"是否确认删除苗木？","确认","取消",object : DialogCallback{
                        override fun onPositiveClick() {
                            batchUpdateStatus("D",params[1].toString(),params[2].toString())
                        }

                        override fun onNegativeClick() {

                        }

                    })
                }else if("cancel".equals(params[0])){
                    // "cancel" only redraws the row at position params[4].
                    mAdapter.notifyItemChanged(params[4]!!.toInt())
                }
                else {
                    // Any other action stores the new selection: params[1] as the SKU list and
                    // params[3] as the count for the row at params[4].
                    mAdapter.data[params[4]!!.toInt()].check_sku_num=params[1].toString()
                    mAdapter.data[params[4]!!.toInt()].check_mult_num=params[3]!!.toInt()
                    // params[5] is added to flagCount rather than replacing it, so it is treated
                    // as the change in selected SKUs, not the new total.
                    flagCount+= params[5]!!.toInt()
                    binding.subtitleText.text = if (isAllChecked()) "全选(${flagCount})" else "已选(${flagCount})"
                    binding.checkBox.isChecked = isAllChecked()
                    mAdapter.notifyItemChanged(params[4]!!.toInt())
                    if(flagCount==0){
                        binding.stockText.text = "取消删除"
                    }else{
                        binding.stockText.text = "确认删除"
                    }
                }
            }
        })
    }
    /**
     * Asks the server how many of the SKUs are in promotions, then shows a confirmation whose text
     * depends on upType and those counts.
     */
    private fun checkSalesType(upType:String,skuNumber: String, warehouseNumber:String) {
        // The check is a POST with the comma-joined SKUs and the warehouse number.
        val request = McRequest("/uapi/skuSeedling/salesTypeCheck.htm", RequestMethod.POST, BatchUpdateCheckResponse::class.java)
        request.add("skuNumbers", skuNumber)
        request.add("warehouseNumber", warehouseNumber)
        CallServer.getInstance().request(context, request, { result ->
            if (result.get() != null) {
                val response = result.get() as BatchUpdateCheckResponse
                var count1=""
                var countStr1: String? = ""
                // Each non-zero count becomes a number followed by "个" plus a label; for example 2
                // and 0 give only the first phrase, and "和" joins them only when both are
                // non-zero.
                val i = response.promotionAndChoicestCount
                if(i!=0){
                    count1=StringBuilder().append(i).append("个").toString()
                    countStr1 = "精品清货"
                }
                var count=""
                var countStr: String? = ""
                val j = response.advCount
                if(j!=0){
                    count=StringBuilder().append(j).append("个").toString()
                    countStr = "热门推广"
                }

                var middle = ""
                if (!TextUtils.isEmpty(countStr1)&&!TextUtils.isEmpty(countStr)){
                    middle = "和"
                }

                // "W" shows a styled bottom dialog; "D" shows a plain confirm; any other upType
                // shows nothing.
                if (upType=="W") {
                    val drawable: Drawable? = ContextCompat.getDrawable(requireContext(),R.drawable.icon_lock)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    val centerImageSpan = drawable?.let { CenterImageSpan(it) }
                    // Both texts begin with the same characters, so the span offsets below fit
                    // either one.
                    var stringBuilder = SpannableString("")
                    when {
                        response.promotionAndChoicestCount == 0 && response.advCount == 0 -> {
                            stringBuilder= SpannableString("设置 不公开后，苗木不在搜索列表展示，是否继续操作？")
                        }
                        else -> {
                            stringBuilder =
                                SpannableString("设置 不公开后，苗木不在搜索列表展示，其中有$count1${countStr1}${middle}${count}${countStr}的苗木将被中断推广，是否继续操作？")
                        }
                    }
                    // The lock icon replaces the space at index 2, and the three characters at
                    // indexes 3 to 5 are coloured.
                    stringBuilder.setSpan(centerImageSpan, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color._ff6666)), 3, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Only a first result of "YES" sends the batch update.
                    AnyLayerDia.getInstance().showSpannableBottomDialog(context, stringBuilder) {
                        if ("YES"==it[0]) {
                            batchUpdateStatus(upType,skuNumber,warehouseNumber)
                        }
                    }

                } else if (upType=="D"){
                    var pointTips = "删除苗木不可恢复，是否继续操作？"
                    when {
                        response.promotionAndChoicestCount == 0 && response.advCount == 0 -> {
                            pointTips = "删除苗木不可恢复，是否继续操作？"
                        }
                        else -> {
                            pointTips = "删除苗木不可恢复，其中有$count1${countStr1}${middle}${count}${countStr}的苗木将被中断推广，是否继续操作？"
                        }
                    }
                    AnyLayerDia.getInstance().showPlainConfirm(context, pointTips) {
                        if ("YES"==it[0]) {
                            batchUpdateStatus(upType,skuNumber,warehouseNumber)
                        }
                    }
                }
            } else {
                // A null result body shows the request's message instead of a dialog.
                ToastUtil.show(context, result.message)
            }

        }, false)
    }

    /**
     * Sends the batch with the status upType and, on success, resets the selection UI and reloads
     * page 1.
     */
    private fun batchUpdateStatus(upType:String,skuNumber: String, warehouseNumber:String) {
        val request = McRequest("/uapi/skuSeedling/batchUpdate.htm", RequestMethod.POST, BatchUpdateResponse::class.java)
        request.add("skuNumbers", skuNumber)
        request.add("warehouseNumber", warehouseNumber)
        request.add("status", upType)
        CallServer.getInstance().request(context, request, { result ->
            if (result.get() != null) {
                // Only deletes are announced to other screens.
                if ("D"==upType){
                    EventBus.getDefault().post(Events("del_product_tree"))
                }
                val response = result.get() as BatchUpdateResponse
                ToastUtil.show(context, response.getResultMessage())
                flagCount=0
                binding.checkBox.isChecked=false
                binding.subtitleText.text = "全选(${flagCount})"
                binding.stockText.text = "取消删除"
                // With flagCount now 0, clearSelection toggles select mode, and reFreshData
                // toggles it again only if it ended open, so select mode ends closed either way.
                clearSelection()
                reFreshData()
            } else {
                ToastUtil.show(context, result.message)
            }
        }, false)

    }

    /**
     * After a single row's expansion is flipped to temp, turns the switch to temp when every row
     * without status "R" is expanded the same way.
     */
    private fun compareExpand(temp: Boolean) {
        var flag = true
        // Rows with status "R" are skipped because taps on them never change their expansion.
        for (index in 0 until mAdapter.data.size){   //判断列表是否全部与当前展开状态一致
            if( "R" == mAdapter.data[index].status){
                continue
            }
            if (mAdapter.data[index].isExpand!=temp){
                flag = false
                break
            }
        }
        if (flag && binding.switchButton.isChecked != temp){
            // The switch changes without a reload, but onCheckedChanged still updates editSatu,
            // the stored choice and the label.
            ignoreChecked = true
            binding.switchButton.isChecked = temp
        }
    }

    /**
     * Deletes one SKU directly, without the sales-type check that batch deletes go through.
     */
    private fun deleteSku(skuNum: String) {
        val reqe = FastPublishDeleteRequest()
        reqe.skuNumber = skuNum
        // Success announces the delete, reloads page 1 and shows a toast; failure shows the
        // server's message.
        ServiceSender.sendWithContext(context, reqe, object : IwjwRespListener<Response>() {

            override fun onFailInfo(info: String?) {
                super.onFailInfo(info)
                ToastUtil.show(context,info)
            }

            override fun onJsonSuccess(t: Response?) {
                EventBus.getDefault().post(Events("del_product_tree"))
                reFreshData()
                ToastUtil.show(context,"删除成功")
            }
        })
    }

    /**
     * Reports a share of the SKU with channel "1" for moments and "0" otherwise.
     */
    private fun shareSku(skuNumber: String) {
        val request = PostShareRequest()
        request.number = skuNumber
        request.type = "offer"
        if (shareChannel == 1) {
            shareChannel = 0
            request.share_channel = "1" //朋友圈
        } else {
            request.share_channel = "0"
        }
        request.share_carrier = "APP"
        SimpleWorkPostServ.sendRequest(activity as BaseActivity?, request)
    }

    /**
     * Any open select mode is closed and its count cleared before page 1 is requested again.
     */
    override fun reFreshData() {
        super.reFreshData()
        if (isEditOpen) {
            flagCount = 0
            allTree = false
            binding.checkBox.isChecked = false
            binding.subtitleText.text = "全选(0)"
            toggleEditMode()
        }
        // isRefresh marks the load as a refresh until a later page is appended.
        isRefresh = true
        pageNum = 1
        viewModel.loadData(pageNum, editSatu)
    }

    private fun finishLoadMore(){
        // The arguments tell SwipeRecyclerView that the data is not empty and that more pages
        // remain.
        binding.recyclerView.loadMoreFinish(false, true)

    }

    private fun finishLoadMoreNoMore(){
        // Same call with no more pages, which stops further load-more requests.
        binding.recyclerView.loadMoreFinish(false, false)
    }

    /**
     * Shows a promote and delete popup below the long-pressed row, shifted 100 dp to the side.
     */
    private fun showItemPopup(view: View,position:Int,item:OnSaleListItemBean){
        val popupView = LayoutInflater.from(context).inflate(R.layout.pop_tg_del, null)
        val tvTgEdit: TextView = popupView.findViewById(R.id.tv_tg_edit)
        val tvTgDel: TextView = popupView.findViewById(R.id.tv_tg_del)
        // Promoting is hidden for rows with status "R" or adv_status "O", the same rule the
        // promote button uses.
        if("R" == item.status || "O" == item.adv_status){ //目前处于推广中
            tvTgEdit.visibility = View.GONE
        }
        // The popup is focusable, so it takes input until dismissed.
        val popTgDel = PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true)

        popTgDel.showAsDropDown(view,DimensionUtil.dpToPx(100),0 , Gravity.CENTER)

        // Each action dismisses the popup before checking permission.
        tvTgEdit.setOnClickListener {
            popTgDel.dismiss()
            // Same rule as the promote button: a sub user without is_admin and with an empty or
            // null vip level is refused.
            if (UserBiz.getIs_sub_user() && !item.is_admin && (UserBiz.getVip_levle() == null || "" == UserBiz.getVip_levle())) {
                ToastUtil.show(context, "你当前为子账号，没有权限操作，可联系主账号开通权限")
            } else {
                val bean = MiaobiOpenBean()
                bean.miaoBiDeduct = "100"
                bean.posi = position.toString()
                bean.wareHouseNum = item.warehouse_number
                bean.skuNumber =  item.sku_number
                bean.productCode = ""
                AnyLayerDia.getInstance().showMiaobiOpenDialog(mContext as BaseActivity, bean,item,{ arr -> onPromoteResult(arr) })
            }
        }
        tvTgDel.setOnClickListener {
            popTgDel.dismiss()
            // Deleting needs only is_admin for sub users; vip level is not checked here.
            if (UserBiz.getIs_sub_user() && !item.is_admin) {
                ToastUtil.show(context, "你当前为子账号，没有权限操作，可联系主账号开通权限")
            } else {
                // Multi-spec rows pick SKUs in the popup first; single-spec rows are deleted after
                // a confirm.
                if (item.spec_count>1){
                    loadSelectedSkuData("del", item.warehouse_number, item.status, item.common_name_number,position,item.check_sku_num)
                }else{
                    DialogBuilder.showTwoButtonDialog(context, "是否确认删除苗木？", "确认", "取消", object : DialogCallback {
                        override fun onPositiveClick() {
                            deleteSku(item.sku_number)
                        }

                        override fun onNegativeClick() {

                        }

                    })
                }
            }
        }
    }

    /**
     * arr[1] is the message from the promote dialog; it is shown, and only the exact success text
     * reloads page 1.
     */
    private fun onPromoteResult(arr: Array<String>) {
        if(arr[1]!=null&&!TextUtils.isEmpty(arr[1])){
            ToastUtil.show(
                mContext,
                arr[1]
            )
            if ("推广成功" == arr[1]) {
                reFreshData()
            }
        }
    }

    /**
     * True when every row without status "R" has all of its specs ticked; for example a row with
     * spec_count 3 and check_mult_num 2 makes it false, and an empty list gives true.
     */
    private fun isAllChecked() : Boolean{
        for (index in 0 until mAdapter.data.size){
            if (mAdapter.data[index].spec_count != mAdapter.data[index].check_mult_num && "R" != mAdapter.data[index].status){
                return false
            }
        }
        return true
    }

}
