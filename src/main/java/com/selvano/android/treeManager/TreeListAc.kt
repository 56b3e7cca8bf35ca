/*
 * Lists the seedlings of one warehouse and lets the user submit one with a chosen sales type.
 * initView reads the warehouse number from the launching intent, hands it to TreeListVm and asks
 * for the first page and the publish quota. loadData observes the view model's two LiveData,
 * filling the adapter from one and caching the quota from the other. Tapping an item runs a chain
 * of callback dialogs: a quota check or quota dialog, the sales-type choice, an optional price
 * range for negotiable items, then a submit request that finishes the screen on success. A
 * two-step guide popup is shown over the list until recordGuide stores its flag.
 */
package com.selvano.android.treeManager

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.DialogManagerCommon
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.databinding.LayoutTreeListBinding
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.mytreewarehouse.FastPublishActivity02
import com.selvano.android.mytreewarehouse.bean.FastPublishEditSubmitRequest
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse
import com.selvano.android.treeManager.adapter.TreeListAdapter
import com.selvano.android.widget.dialog.DialogBuilder
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class TreeListAc : BaseVMAc<LayoutTreeListBinding, TreeListVm>(), SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    override fun getLayoutId() = R.layout.layout_tree_list
    private var isRefreshing: Boolean = false
    /**
     * Cached from quotaLiveData and null until the quota request answers; while null,
     * showPromotionDialog goes to the quota dialog and passes it the null quota.
     */
    private var publishQuota: SeedlingPublishQuotaResponse? = null

    override fun initView() {
        // The loading view stays until the first promotion result arrives, when the observer in
        // loadData calls showContentView.
        showLoadView()
        binding.adapter = TreeListAdapter()
        var linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = binding.adapter

        // Extras must be present or the !! throws; a missing key becomes the text "null" through
        // Kotlin's toString on a null value.
        val warehouseNumber = intent.extras!!.get("warehouse_number").toString()
        model.setWarehouseNumber(warehouseNumber)
        // The list and the quota are requested together, and their answers arrive independently
        // through the LiveData observed in loadData.
        model.loadPromotionList(1, 1)
        model.requestQuota()

        // Each item is cast to SeedlingListBean, the element type setListData puts into the
        // adapter.
        binding.adapter!!.setOnItemClickListener { adapter, view, position ->
            val item = binding.adapter!!.data[position]
            val bean = item as TreePromotionBean.SeedlingListBean
            showPromotionDialog(bean)
        }
        binding.button.setOnClickListener {
            NetRequestHelper.getInstance().loadSeedlingSeat { response -> handleSeatResponse(warehouseNumber, response) }
        }

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun handleSeatResponse(warehouseNumber: String, response: SeedlingSeatResponse?) {
        // Only the exact string "0" blocks publishing; a null response or any other value, such as
        // "3", opens FastPublishActivity02 for this warehouse.
        if (response != null && "0" == response.getSeedlingRemainSeat()) {
            DialogHelper.showSeedlingSeatInsufficient(mContext, response)
        } else {
            FastPublishActivity02.startPublish(mContext, warehouseNumber, null, null, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears dialogs held by the shared DialogManagerCommon singleton, which submitPublish
        // also uses for its error dialogs.
        DialogManagerCommon.getInstance().clearDialogs()
    }

    private var pageIndex: Int = 1
    private var hasMore = true

    override fun onLoadMore() {
        // pageIndex carries across calls until onRefresh resets it to 1.
        pageIndex++
        model!!.loadPromotionList(pageIndex, 1)
    }

    override fun onRefresh() {
        isRefreshing = true
        pageIndex = 1
        model!!.loadPromotionList(pageIndex, 1)
    }

    override fun initData() {
        binding.setVm(model)
    }

    override fun loadData() {
        // Each promotion result hides the loading view and stops the refresh spinner before the
        // list is updated.
        model!!.promotionLiveData.observe(this, { item: TreePromotionBean ->
            showContentView()
            binding.swipeRefresh.isRefreshing = false
            if (binding != null) {
                setListData(binding.adapter!!, 0, item.seedling_list)
            }
        })

        model!!.quotaLiveData.observe(this, { item: SeedlingPublishQuotaResponse ->
            publishQuota = item
        })
    }

    /**
     * A non-empty list hides contentLayout, replaces the adapter data and may start the guide; an
     * empty list shows contentLayout and leaves the adapter's previous data in place.
     */
    fun setListData(treelistadapter: TreeListAdapter, position: Int, list: List<TreePromotionBean.SeedlingListBean>) {
        if (list.isNotEmpty()) {
            binding.contentLayout.visibility = View.GONE
            treelistadapter.setNewData(list)
            // Runs after every non-empty load, so the guide can be requested again until its local
            // flag is stored.
            checkGuide()
        } else {
            binding.contentLayout.visibility = View.VISIBLE //加载空页面
        }
    }

    private fun showPromotionDialog(bean: TreePromotionBean.SeedlingListBean) {
        // With a cached quota above zero, for example promotion_rest_count 3, the sales-type
        // dialog opens directly with a message containing 3; otherwise the quota dialog comes
        // first and its confirmed text becomes that message.
        if (publishQuota != null && publishQuota!!.promotion_rest_count > 0) {
            showSalesTypeDialog(bean, "您还有" + publishQuota!!.promotion_rest_count + "个清货/精品名额")
            return
        }
        DialogBuilder.showSeedlingQuotaDialog(this, publishQuota, salesType, object : DialogBuilder.EditDialogCallback {
            override fun onTextConfirm(editInfo: String) {
                showSalesTypeDialog(bean, editInfo)
            }

            override fun onNegativeClick() {}
        })
    }

    /**
     * Passed to the quota dialog; property initializers run at construction, so it is set before
     * any click reaches showPromotionDialog.
     */
    private val salesType: String = "promotion"

    fun checkGuide() {
        val guideFlag: String? = FastSharedPreference.getString(this, "choicest_promotion_seedling_guide")
        // An empty or missing local flag means no guide has been recorded here; showNoviceGuide is
        // then asked, and only a reply of "true" starts the popup.
        if (TextUtils.isEmpty(guideFlag)) {
            NetRequestHelper.getInstance().showNoviceGuide("choicest_promotion_seedling_guide") { s -> onGuideFlagLoaded(s) }
        }
    }

    private fun onGuideFlagLoaded(s: String?) {
        if ("true" == s) {
            showFirstItemGuide()
        }
    }

    fun showFirstItemGuide() {
        // Anchors on the second row when at least two items exist, otherwise on the first:
        // itemCount 5 gives position 1, itemCount 1 gives position 0.
        val itemCount: Int? = binding.recyclerView.adapter?.itemCount
        var first: Int = 0
        if (itemCount != null && itemCount >= 2) {
            first = 1
        }
        // findViewByPosition returns null when that row is not laid out; then no popup appears and
        // nothing is recorded.
        val first1: View? = binding.recyclerView.layoutManager?.findViewByPosition(first)
        first1?.let {
            AnyLayerDia.getInstance().showViewPopup(it, 2131232872, 2131232873, 0, 0f, false, false, { s -> onGuideStepResult(s) })
        }
    }

    private fun onGuideStepResult(s: Array<String>) {
        // "NEXT" moves to the second step, which records when it finishes; any other result
        // records at once, so both paths end in recordGuide.
        if ("NEXT" == s[0]) {
            showSecondGuide()
        } else {
            recordGuide()
        }
    }

    fun showSecondGuide() {
        AnyLayerDia.getInstance().showViewPopup(binding.recyclerView, 2131232874, 2131232875, 0, 0f, true, false, { s -> onGuideFinished(s) })
    }

    private fun onGuideFinished(s: Array<String>) {
        recordGuide()
    }

    private fun recordGuide() {
        // The flag is written both through NetRequestHelper and to local preferences; the local
        // "true" makes checkGuide skip future requests.
        NetRequestHelper.getInstance().recordGuideShowHistory("choicest_promotion_seedling_guide")
        FastSharedPreference.putString(this, "choicest_promotion_seedling_guide", "true")
    }

    private fun showSalesTypeDialog(bean: TreePromotionBean.SeedlingListBean, s: String) {
        AnyLayerDia.getInstance().showSeedlingSelectDialog(this, s, bean, { ss -> onSalesTypeSelected(bean, ss) })
    }

    private fun onSalesTypeSelected(itemBean: TreePromotionBean.SeedlingListBean, ss: Array<String>) {
        // Only "promotion" on a negotiable item asks for a price range; every other choice is
        // submitted directly with ss[0] as the sales type.
        if ("promotion" == ss[0]) {
            if (itemBean.is_egotiable) {
                AnyLayerDia.getInstance().showSetPriceDialog(this, { ss -> applyPriceAndSubmit(itemBean, ss) })
            } else {
                submitSeedling(itemBean, "promotion")
            }
        } else {
            submitSeedling(itemBean, ss[0])
        }
    }

    private fun applyPriceAndSubmit(itemBean: TreePromotionBean.SeedlingListBean, ss: Array<String>) {
        // ss[0] and ss[1] are stored on the bean as the start and end price so submitSeedling can
        // copy them into the request.
        itemBean.setPrice(ss[0])
        itemBean.setPrice_end(ss[1])
        submitSeedling(itemBean, "promotion")
    }

    fun submitSeedling(itemBean: TreePromotionBean.SeedlingListBean, salesType: String) {
        val request = FastPublishEditSubmitRequest()
        request.edit_mode = "half"
        request.is_open = true
        // Prices are sent only for negotiable items; edit_mode and is_open are fixed for every
        // submit.
        if (itemBean.is_egotiable) {
            request.price = itemBean.price
            request.price_end = itemBean.price_end
        }
        request.sales_type = salesType
        request.seedling_number = itemBean.sku_number
        request.warehouse_number = itemBean.warehouse_number
        request.base_name_number = itemBean.common_name_number
        submitPublish(request, "")
    }

    private fun submitPublish(request: FastPublishEditSubmitRequest, s: String) {
        // Sent with AppManager's current activity as context; success shows a toast and finishes
        // this screen, while failures and warnings both show a confirm dialog with the server's
        // text.
        ServiceSender.sendWithContext(AppManager.getAppManager().currentActivity(), request,
                object : IwjwRespListener<NetTreeActionResponse?>() {
                    override fun onJsonSuccess(response: NetTreeActionResponse?) {
                        ToastUtil.show(mContext, "设置成功")
                        finish()
                    }

                    override fun onFailInfo(errorInfo: String) {
                        super.onFailInfo(errorInfo)
                        DialogManagerCommon.getInstance().showSureDialog("青禾提示", errorInfo)
                    }

                    override fun onWarningInfo(warningInfo: String) {
                        super.onFailInfo(warningInfo)
                        DialogManagerCommon.getInstance().showSureDialog("青禾提示", warningInfo)
                    }

                    override fun onFinish() {}
                })
    }

}
