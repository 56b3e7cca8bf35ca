/*
 * Shows the user's promoted seedling list from SaleViewModel and gates entry to promotion setup on
 * the remaining promotion quota. initView builds the header label, installs SaleRecycleAdatper and
 * requests page 1. loadData observes the list and quota LiveData, which feed onListLoaded and
 * onQuotaChanged, and onResume re-requests both whenever the screen returns. Both header clicks
 * pass through ensurePurchaseQuota, which leads to a VIP purchase layer, a quota dialog, or a
 * warehouse selector that opens TreeListAc. EventBus registration in initView is undone in
 * onDestroy.
 */
package com.selvano.android.treeManager

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.DialogManagerCommon
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.Route
import com.selvano.android.databinding.ActivityAdvSaleBinding
import com.selvano.android.find.treedetail.TreeDetailNewActivity
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.adapter.SaleRecycleAdatper
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse
import com.selvano.android.treeManager.adapter.VipProductAdapter
import com.selvano.android.treeManager.entity.VipProductListResponse
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.dialog.DialogBuilder
import com.selvano.android.yunxin.yxactivity.Events

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class AdvSaleAct() : BaseVMAc<ActivityAdvSaleBinding, SaleViewModel>() {

    /**
     * Page counter, reset to 1 by the "pager_num=1" event and by reloadFirstPage; the other list
     * requests pass a literal 1.
     */
    private var pageNum = 1
    /**
     * VIP product list, fetched on the first purchase prompt and reused by later prompts while
     * this activity lives.
     */
    private var vipProductResponse: VipProductListResponse? = null


    override fun loadData() {
        // Observers use the activity as lifecycle owner, so results update the views only while
        // the screen is active.
        model.getSaleListResult().observe(this) { onListLoaded(it) }
        model.getQuotaResult().observe(this) { onQuotaChanged(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_adv_sale
    }

    override fun initData() {
        binding.setViewModel(model)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding?.apply {
            // A "P" VIP status gets the short label; any other status gets the label with the
            // bracketed validity suffix.
            val empty =
                if ("P" == UserBiz.getVip_status()) "设置清货/精品苗" else "设置清货/精品苗（推广有效期为3个月）"
            val spannable = SpannableString(empty)
            if ("P" != UserBiz.getVip_status()) {
                // The full-width bracket exists only in the non-"P" label, so position is valid
                // here; both spans run from it to the end, so only the suffix is shrunk to 12sp
                // and recoloured.
                val position = empty.indexOf("（")
                spannable.setSpan(
                    AbsoluteSizeSpan(UiUtil.sp2px(12)),
                    position,
                    empty.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.com_bg_theme_dark_color)),
                    position,
                    empty.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.emptyText.text = spannable
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            // onListLoaded and onItemClick later read binding.adapter with !!, so they depend on
            // an adapter being in place before any list result or click arrives.
            setAdapter(
                SaleRecycleAdatper()
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(
                mContext,
                RecyclerView.VERTICAL,
                false
            )
            binding.recyclerView.adapter = adapter
            binding.recyclerView.isNestedScrollingEnabled = false
            // Initial request for page 1 with type 0; onResume repeats the same request.
            model.requestSpecialSeedlings(1, 0)
            binding.sortText.setOnClickListener {
                onWarehouseClick(it)
            }
            binding.emptyText.setOnClickListener {
                onPromotionClick(it)
            }
            // Captures the binding so the item click lambda passes it to onItemClick.
            val binding = binding
            adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onItemClick(binding, adapter, view, position)
            }
            adapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onItemChildClick(
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
        DialogManagerCommon.getInstance().clearDialogs()
    }

    constructor(parcel: Parcel) : this() {

    }

 
    
    fun showListResponse(
        saleadapter: SaleRecycleAdatper,
        type: Int,
        response: AdvSaleListRespoonse
    ) {
        // The adapter data is always replaced. A non-empty list hides the filter layout and
        // shows the promotion entry.
        saleadapter.setNewData(response.list)
        if (response.list.size != 0) {
            binding.filterLayout.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.GONE
            binding.filterLayout.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(v: Events) {
        // Only this exact event string resets the counter; any other Events value is ignored here.
        if (v.what == "pager_num=1") {
            pageNum = 1
        }
    }

    override fun onResume() {
        super.onResume()
        model.requestSpecialSeedlings(1, 0)
        model.requestSeedlingPublishQuota()
        LogUtil.log("ST--->刷新数据", "刷新")

    }

    /**
     * Sticky delivery means an "update_promotion_list" posted before registration still arrives
     * when initView registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventUpdateDataMainThread(events: Events) {
        if (events.what == "update_promotion_list") {
            // Removing the sticky event stops it from being delivered again to later
            // registrations.
            EventBus.getDefault().removeStickyEvent(events)
            LogUtil.log("ST--->刷新", "刷新开始")
            NetRequestHelper.getInstance().loadRechargeList()
            binding?.apply {
                // Clears the current rows before the reload so stale items are not shown while
                // page 1 is fetched.
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
            }

            reloadFirstPage()
        }
    }

    private fun onListLoaded(response: AdvSaleListRespoonse) {
        binding?.let {
            // Throws if no adapter has been set on the binding.
            val adapterLocal = binding.adapter!!
            showListResponse(adapterLocal, 0, response)
        }
    }

    private fun onQuotaChanged(quota: SeedlingPublishQuotaResponse) {
        binding?.let {
            // The footer is hidden only when choicest_count equals "0". Otherwise it is shown
            // and the two texts are updated.
            if ("0".equals(quota.choicest_count)) {
                binding.footerLayout.visibility = View.GONE
            } else {
                binding.footerLayout.visibility = View.VISIBLE
                binding.saleCountText.text = "剩余名额：" + quota.promotion_choicest_quota
                binding.priceText.text = "已使用：" + (quota.promotion_count + quota.choicest_count)
            }
        }

    }

    /**
     * Resets the counter before requesting, so the reload always starts from page 1 with type 0.
     */
    private fun reloadFirstPage() {
        pageNum = 1
        model.requestSpecialSeedlings(pageNum, 0)
    }

    private fun onItemClick(
        binding: ActivityAdvSaleBinding,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val generalBaseAdapter = binding.adapter!!
        // The click position indexes the adapter data, and each item is cast to ListDTO to read
        // the sku number passed to the detail screen.
        val skuNumber = (generalBaseAdapter.data[position] as AdvSaleListRespoonse.ListDTO).skuNumber
        TreeDetailNewActivity.launchSeedling(
            mContext, false, false, skuNumber,
            false, (mContext as BaseActivity).eventPath, (mContext as BaseActivity).eventPath, "", "清货/精品苗"
        )

    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun onWarehouseClick(view: View) {
        ensurePurchaseQuota {
            val manager = DialogManagerCommon.getInstance()
            manager.showWarehouseSelector { warehouseName, warehouseNo, warehouseData ->
                openWarehouseTree(
                    warehouseName,
                    warehouseNo,
                    warehouseData
                )
            }
        }

    }

    private fun onPromotionClick(view: View) {
        ensurePurchaseQuota {
            val manager = DialogManagerCommon.getInstance()
            manager.showWarehouseSelector { warehouseName, warehouseNo, warehouseData ->
                openWarehouseTree(
                    warehouseName,
                    warehouseNo,
                    warehouseData
                )
            }

        }

    }


    private fun openWarehouseTree(
        adCode: String,
        warehouseNo: String,
        warehouseData: MyTreeWareHouseItemBean
    ) {
        // A warehouse that is not enabled leads to no action; an enabled one opens TreeListAc for
        // admins and a confirm dialog for everyone else.
        val isEnableWarehouse = warehouseData.isEnableWarehouse()
        if (isEnableWarehouse) {
            val is_admin = warehouseData.is_admin()
            if (is_admin) {
                val intent = Intent(mContext, TreeListAc::class.java)
                val bundle = Bundle()
                // The selected warehouse number is passed to TreeListAc under the
                // "warehouse_number" key.
                bundle.putString("warehouse_number", warehouseNo)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                AnyLayerDia.getInstance()
                    .showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定")
            }
        }


    }

    /**
     * With quota 0, a non-"P" user gets the purchase layer and a "P" user gets the quota dialog;
     * any other quota, including a value not yet loaded (null), runs onAllowed.
     */
    private fun ensurePurchaseQuota(onAllowed: () -> Unit) {
        // Compared case-insensitively, so "p" also counts as the "P" status here.
        val isNormalVip = !"P".equals(UserBiz.getVip_status(), ignoreCase = true)
        if (isNormalVip && model.getQuotaResult().value?.promotion_choicest_quota == 0) {
            if (vipProductResponse != null) {
                showPurchaseLayer()
            } else {
                // Caches the fetched list before showing the layer, so later prompts skip the
                // request.
                model.getVipProductList { response ->
                    vipProductResponse = response
                    showPurchaseLayer()
                }
            }
            return
        }
        // Reached with quota 0 only when the status is "P", since the non-"P" case returned above.
        if (model.getQuotaResult().value?.promotion_choicest_quota == 0) {
            DialogBuilder.showQuotaDialog(
                this,
                model.getQuotaResult().value,
                "promotion",
                object : DialogBuilder.EditDialogCallback {
                    override fun onTextConfirm(text: String) {
                    }

                    override fun onNegativeClick() {
                        // 忽略
                    }
                }
            )
        } else {
            onAllowed()
        }
    }

    private fun showPurchaseLayer() {
        // Does nothing until a product list has been cached.
        val response = vipProductResponse ?: return
        // Clears every selection and then marks the first product, so each opening starts with the
        // first product selected; first() requires a non-empty productList.
        response.productList.forEach { it.isSel = false }
        response.productList.first().apply {
            isLast = true
            isSel = true
        }
        // Bottom-anchored dialog; clicks on the close, OK and protocol views all go to
        // onPurchaseLayerClick.
        AnyLayer.dialog().gravity(Gravity.BOTTOM)
            .contentView(R.layout.layer_buy_vip)
            .backgroundColorRes(R.color.MCTransMaskColorS)
            .bindData { bindPurchaseLayer(response, it) }
            .onClick(
                { layer, view -> onPurchaseLayerClick(response, layer, view) },
                R.id.iv_close, R.id.tv_ok, R.id.tv_buy_protocol
            )
            .show()
    }

    // Fills title, tips and the product list of the purchase layer
    private fun bindPurchaseLayer(response: VipProductListResponse, layer: Layer) {
        layer.getView<TextView>(com.jc.mycommonbase.R.id.tv_title)?.text = response.title
        layer.getView<TextView>(R.id.tv_vip_tip)?.text = response.tips
        val listView = layer.getView<RecyclerView>(R.id.list_view_0cdf)!!
        listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val productAdapter = VipProductAdapter()
        productAdapter.setNewData(response.productList)
        listView.adapter = productAdapter
    }

    private fun onPurchaseLayerClick(
        response: VipProductListResponse,
        layer: Layer,
        view: View
    ) {
        // The three checks are independent, and a view id can match at most one of them.
        if (view.id == R.id.tv_buy_protocol) {
            Route.getInstance().goToVipIntroduce(this)
        }
        if (view.id == R.id.iv_close) {
            layer.dismiss()
        }
        if (view.id == R.id.tv_ok) {
            // Reads the isSel flags as they stand when OK is pressed; -1 means no product is
            // selected.
            val selectedIndex =
                response.productList.indexOfFirst { it.isSel }
            if (selectedIndex != -1) {
                val selectedProduct = response.productList[selectedIndex]
                layer.dismiss()
                // The selected product is captured before dismissing, then the VIP data is fetched
                // and a pay popup is shown for each equity entry whose level matches.
                model.getVipResponse { vipResponse ->
                    vipResponse.vipEquityAll.filter {
                        it.vipLevel == selectedProduct.level
                    }.forEach { vipInfo ->
                        var currentIndex = 0
                        // tabIndex is the zero-based position of the package whose id, compared as
                        // text, equals the selected product id: for package ids 11, 12, 13 and
                        // selected "12", currentIndex reaches 2 at the match, giving tabIndex 1.
                        // With no match it stays 0.
                        var tabIndex = 0
                        vipInfo.vipPackages.forEach { packageBean ->
                            currentIndex++
                            if (packageBean.id.toString() == selectedProduct.id) {
                                tabIndex = currentIndex - 1
                            }
                        }
                        AnyLayerDia.getInstance()
                            .showVipEquityPayPopup(this, "", vipInfo, tabIndex, eventPath)
                    }
                }
            } else {
                ToastUtil.show(this, "请勾选开通套餐")
            }
        }
    }

    /**
     * The Parcelable creator builds instances through the Parcel constructor, which only delegates
     * to the primary constructor.
     */
    companion object CREATOR : Parcelable.Creator<AdvSaleAct> {
        override fun createFromParcel(parcel: Parcel): AdvSaleAct {
            return AdvSaleAct(parcel)
        }

        override fun newArray(size: Int): Array<AdvSaleAct?> {
            return arrayOfNulls(size)
        }
    }
}
