/*
 * Builds a purchase order (orderType 0) or sales order (orderType 1) on one screen and submits it
 * through the view model. Goods arrive as EventBus events from TouchingPopupDialogAc and are kept
 * in itemList, which the adapter is built on. recomputeTotals fills the priority totals and the
 * two item lists; when a total is typed, recalculatePrice and distributePriceAdjust read them to
 * spread that total over the items. calculateAndSubmit copies the items into orderRequest in cents
 * and submits it, and the LiveData observers in loadData react to each model result, including the
 * navigation after submission.
 */
package com.selvano.android.mytreewarehouse.special

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jakewharton.rxbinding3.view.clicks
import com.jc.mycommonbase.widget.numberkeyboard.KeyboardUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CacheHelper
import com.selvano.android.common.CommonHelper
import com.selvano.android.common.bean.DispatchingEntity
import com.selvano.android.databinding.ActivitySellerTouchingBinding
import com.selvano.android.mytreewarehouse.adapter.PeopleAdapter
import com.selvano.android.mytreewarehouse.adapter.SellerAndbuyTouchingItemListAdapter
import com.selvano.android.mytreewarehouse.event.TouchingPopupEntity
import com.selvano.android.mytreewarehouse.event.TouchingPopupEditEntity
import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity
import com.selvano.android.mytreewarehouse.special.entity.DateListItem
import com.selvano.android.shoppingaddress.ShippingAddressEditActivity
import com.selvano.android.shoppingaddress.ShippingAddressManageActivity
import com.selvano.android.shoppingaddress.entity.AddressEntity
import com.selvano.android.treeshopping.bean.AddressItemEntity
import com.selvano.android.treeshopping.bean.CreateOrderFormItem
import com.selvano.android.treeshopping.bean.CreateOrderFormRequest
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.StringHelper
import com.selvano.android.widget.dialog.popwind.EditNotePopup
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo
import com.selvano.android.yunxin.yxactivity.Events
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * The activity registers with EventBus in readArguments and unregisters in onDestroy, so every
 * subscriber below is live between those two calls.
 */
class SellerAndBuyerTouching() : BaseVMAc<ActivitySellerTouchingBinding, SellerAndBuyerTouchingViewModel>() {

    private var isSubmitting = false
    /**
     * Built only when dateListData emits, so the time row checks isInitialized before showing it.
     */
    private lateinit var pvDateOptions: OptionsPickerView<DateListItem>
    /**
     * Read from the "status" extra, defaulting to 0. It picks the labels, orderRequest.source, the
     * approval request and the navigation after submitting. A value other than 0 or 1 leaves the
     * labels and source untouched.
     */
    private var orderType = 0
    /**
     * Set from the "key0" extra; when present, initView loads that order, and its items are
     * appended through orderFormData.
     */
    private var dataId: String? = null
    private var dataKey: String? = null
    /**
     * The last AddressEntity received; the address row passes it back to
     * ShippingAddressEditActivity so the edit screen can open with it. It stays null until one
     * arrives.
     */
    private var selectedAddress: AddressEntity? = null
    /**
     * Set to "sb_a" when the keypad edits the other fee and "sb_b" when it edits the order total;
     * the OK handler takes the fee branch only for "sb_a".
     */
    private var priceType = ""
    private var lastTag = ""
    private var sessionType: SessionTypeEnum = SessionTypeEnum.P2P
    /**
     * Filled step by step during the screen's life (source, shipping_type, expire, address), then
     * completed in calculateAndSubmit.
     */
    private var orderRequest = CreateOrderFormRequest()
    /**
     * Items are appended here and then shown with notifyDataSetChanged; the adapter is constructed
     * on this list.
     */
    private val itemList = arrayListOf<CreateOrderFormItem>()
    private val adapter by lazy { SellerAndbuyTouchingItemListAdapter(this, itemList) }

    override fun getLayoutId(): Int =
        R.layout.activity_seller_touching

    /**
     * Registering here, before the views are set up, means any sticky TouchingPopupEntity or
     * Events still held by EventBus is delivered as soon as registration happens.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        super.readArguments(savedInstanceState)
        EventBus.getDefault().register(this)
        orderType = intent.getIntExtra("status", 0)
        dataId = intent.getStringExtra("key0")
        dataKey = intent.getStringExtra("key1")
    }

    /**
     * Each branch sets the labels, title, request source and button text for one order type. Only
     * the purchase branch requests the audit flow, whose result fills the approver lists and is
     * read again by the touchingData observer.
     */
    override fun initView() {
        binding?.apply {
            topLayout.setBackBtnBg(R.drawable.mc_ic_back_white)
            when (orderType) {
                0 -> {
                    txvMobileLabel.text = "销售手机"
                    txvBuyerNameLabel.text = "销售名称"
                    topLayout.setTitleText("采购制单")
                    orderRequest.source = "2"
                    txvtreesdis.text = "选择采购商品"
                    btnSend.text = "确认采购单"
                    model.requestAuditFlow()
                }
                1 -> {
                    txvMobileLabel.text = "采购手机"
                    txvBuyerNameLabel.text = "采购名称"
                    txvtreesdis.text = "选择销售商品"
                    topLayout.setTitleText("销售制单")
                    orderRequest.source = "3"
                    btnSend.text = "确认销售单"
                }
            }
            shopGoodsList.adapter = adapter
            addressLayout.setBackgroundResource(R.drawable.icon_sbb_add_address)
            // The address block starts collapsed with its placeholder text; the address
            // subscribers at the end expand it.
            shippingLayout.visibility = View.GONE
            notAddressTxv.visibility = View.VISIBLE
            // The auditFlowData observer dereferences both adapters with !!, so they must exist
            // before that data arrives.
            peopleAdapter = PeopleAdapter()
            peopleAdapterTwo = PeopleAdapter()
        }
        // Pickup ("2") is the default for both order types. The dispatch picker switches it to "1"
        // for delivery and back to "2" for pickup.
        orderRequest.shipping_type = "2"
        // Editing an existing order starts loading it here; its items come back through
        // orderFormData.
        dataId?.let {
            model.requestEditPurchaseOrder(it)
        }
    }

    override fun initViewListener() {
        // Both the add button and the empty-state layout open the goods popup in add mode, and
        // only when CommonHelper.checkScfUser() passes.
        binding.add.setOnClickListener {
            if (CommonHelper.checkScfUser()) {
                openTouchingPopup(true)
            }
        }
        binding.addBtnLayout.setOnClickListener {
            if (CommonHelper.checkScfUser()) {
                openTouchingPopup(true)
            }
        }
        // Once the phone field holds exactly 11 characters, the company is looked up for this
        // order type. Each edit that returns to 11 characters queries again, and the result drives
        // the companyData observer and the check at the start of calculateAndSubmit.
        binding.mobileEdtxv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()
                if (s.toString().length == 11) {
                    model.getCompanyName(s.toString(), orderType)
                }
            }

        })
        // throttleFirst drops any further taps within one second of an accepted tap, so a quick
        // double tap submits once.
        binding.btnSend.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            isSubmitting = false
            calculateAndSubmit(binding)
        }
        binding.edtxvBeizhu.setOnClickListener {
            if (CommonHelper.checkScfUser()) {
                showEditNotePopup(binding.edtxvBeizhu.text.toString())
            }
        }
        binding.tvExpand.setOnClickListener {
            if (CommonHelper.checkScfUser()) {
                // 按钮为“展开”时显示全部备注，否则收起为一行
                if (binding.tvExpand.text == "展开") {
                    binding.edtxvBeizhu.maxLines = Integer.MAX_VALUE
                    binding.tvExpand.setText("收起")
                } else {
                    binding.edtxvBeizhu.maxLines = 1
                    binding.tvExpand.setText("展开")
                }
            }
        }
        // Builds the two delivery choices and marks whichever one the label currently shows as
        // selected. The callback gets the chosen label as the first string.
        binding.dispatchLayout.setOnClickListener {
            if (CommonHelper.checkScfUser()) {
                val dispatchingList: MutableList<DispatchingEntity> = ArrayList()
                dispatchingList.add(
                    DispatchingEntity(
                        "买家自提" == binding.txvDispatchingWay.getText().toString(), "买家自提"
                    )
                )
                dispatchingList.add(
                    DispatchingEntity(
                        "商家配送" == binding.txvDispatchingWay.getText().toString(), "商家配送"
                    )
                )
                AnyLayerDia.getInstance()
                    .showDispatchingWayPopup(this, dispatchingList) { strings ->
                        binding.txvDispatchingWay.setText(strings[0])
                        // Sales orders open the address editor in "sbb" mode to enter a new
                        // address, and purchase orders open the address list. Either way
                        // shipping_type becomes "1" at once. This screen only receives an address
                        // through its AddressEntity and AddressItemEntity subscribers.
                        if (orderType == 1) {
                            if (strings[0] == "买家自提") {
                                binding.addAddressLayout.setVisibility(View.GONE)
                                orderRequest.shipping_type = "2"
                            } else {
                                val intent =
                                    Intent(this, ShippingAddressEditActivity::class.java)
                                intent.putExtra("STATUS", "sbb")
                                startActivity(intent)
                                orderRequest.shipping_type = "1"
                            }
                        } else {
                            if (strings[0] == "买家自提") {
                                orderRequest.shipping_type = "2"
                                binding.addAddressLayout.setVisibility(View.GONE)
                            } else {
                                startActivity(
                                    Intent(
                                        this,
                                        ShippingAddressManageActivity::class.java
                                    )
                                )
                                orderRequest.shipping_type = "1"
                            }
                        }
                    }
            }
        }
        // Reopens the editor with the current selectedAddress, which may still be null.
        binding.addAddressLayout.setOnClickListener {
            if (CommonHelper.checkScfUser()) {
                val intent = Intent(this, ShippingAddressEditActivity::class.java)
                intent.putExtra("STATUS", "sbb")
                intent.putExtra("ADDRESSE_NTITY", selectedAddress)
                startActivity(intent)
            }
        }
        // An entry picked in the address book is handled by the AddressListEntity.ListBean
        // subscriber, which fills the phone field.
        binding.txvAddressBook.setOnClickListener {
            if (CommonHelper.checkScfUser()) {
                startActivity<AddressListManageAc>()
            }
        }
        // Editing posts the item, its title, position, a true flag and the order type as a sticky
        // event, which stays available after the popup activity starts. The popup then opens with
        // isAdd false, and the edit result is handled by the TouchingPopupEntity subscriber with
        // isEdit set.
        val listener = object : SellerAndbuyTouchingItemListAdapter.OnClickListener {
            override fun onEditItem(position: Int) {
                EventBus.getDefault().postSticky(
                    TouchingPopupEditEntity(
                        adapter.getData().get(position),
                        adapter.getData().get(position).title,
                        position,
                        true, orderType
                    )
                )
                startActivity<TouchingPopupDialogAc>(
                    "flag" to orderType, "isAdd" to false
                )
            }
        }
        adapter.setOnClickListener(listener)
        binding.scrollview.setOnClickListener {

        }
        // One custom keypad serves both amount fields. Keys go into binding.et, and OK copies that
        // text into whichever field priceType names.
        val keyboardUtil: KeyboardUtil = KeyboardUtil(this)
        keyboardUtil.setOnOkClick {
            binding.layoutKeyboard.setVisibility(View.GONE)

            // Changing the other fee only rebuilds the total from the item totals, while changing
            // the total spreads the new amount over the items.
            if (priceType == "sb_a") {
                binding.otherEdtxv.setText(binding.et.getText().toString())
                recalculatePrice("sb")
            } else {
                binding.orderPriceEdtxv.setText(binding.et.getText().toString())
                recalculatePrice("realTotal")
            }

        }
        // Amounts can only be edited once at least one item exists, because the recalculation
        // needs item totals.
        binding.otherEdtxv.setOnClickListener(View.OnClickListener {
            if (adapter.getData().size > 0) {
                priceType = "sb_a"
                binding.txvAmountType.setText("其他费用")
                binding.et.setText(binding.otherEdtxv.text.toString())
                attachKeyboard(binding, keyboardUtil)
            } else {
                ToastUtil.show(this, "请选择产品先")
            }
        })

        binding.orderPriceEdtxv.setOnClickListener(View.OnClickListener {
            if (adapter.getData().size > 0) {
                priceType = "sb_b"
                binding.txvAmountType.setText("订单总价")
                binding.et.setText(binding.orderPriceEdtxv.text.toString())
                attachKeyboard(binding, keyboardUtil)
            } else {
                ToastUtil.show(this, "请选择产品先")
            }
        })
        // Returning false lets the normal touch handling continue after the keypad is reattached.
        binding.et.setOnTouchListener { v, event ->
            keyboardUtil.attachTo(binding.et)
            false
        }
        binding.layoutTime.setOnClickListener {
            if (::pvDateOptions.isInitialized) pvDateOptions.show()
        }
    }

    private var totalPrice = 0.0
    /**
     * Binds the view model to the layout's vm variable.
     */
    override fun initData() {
        binding.apply {
            vm = model
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun loadData() {
        // In a purchase order, a supervisor is sent to MakeOrderFormActivityCopy with the
        // displayed total set on the entity; any other user goes to ApprovalStatusAc. Both close
        // this screen. A sales order goes to the same form with make_order 1 and keeps this screen
        // open. expireLabel travels as "dateEnd".
        model.touchingData.observe(this) {
            if (it != null) {
                if (orderType == 0) {
                    if (model.auditFlowData.value!!.isIs_supervisor()) {
                        it.setTotalPrice(binding.orderPriceEdtxv.text.toString())
                        startActivity<MakeOrderFormActivityCopy>(
                            "entity" to it,
                            "make_order" to 0,
                            "dateEnd" to expireLabel
                        )
                        finish()
                    } else {
                        startActivity<ApprovalStatusAc>(
                            "entity" to it
                        )
                        finish()
                    }
                } else {
                    startActivity<MakeOrderFormActivityCopy>(
                        "entity" to it, "make_order" to 1, "dateEnd" to expireLabel
                    )
                }
            }
        }
        // Fills the supervisor and copy-to lists, skipping either one when it has no list. The
        // first bottom button's title replaces the send button text.
        model.auditFlowData.observe(this) {
            if (it != null) {
                if (it.supervisor != null) {
                    if (it.supervisor?.list != null) {
                        binding.peopleAdapter!!.setNewData(it.supervisor.list)
                    }
                }
                if (it.cc != null) {
                    if (it.cc?.list != null) {
                        binding.peopleAdapterTwo!!.setNewData(it.cc.list)
                    }
                }
                if (it.bottom_button != null && it.bottom_button.size > 0) {
                    binding.btnSend.text = it.bottom_button.get(0).title
                }
            }
        }
        // Loaded items are appended to itemList, not substituted for it. Each item's real total
        // starts as its item_total, so before any adjustment recomputeTotals treats the stored
        // totals as the real ones.
        model.orderFormData.observe(this) {
            if (it != null) {
                binding.btnSend.setBackgroundDrawable(
                    DrawableHelper.getDrawableWithStroke(
                        0f, "#00ae66", "#00ae66"
                    )
                )
                for (a in it.items) {
                    a.setItem_total_real(a.getItem_total())
                    itemList.add(a)
                }
                LogUtil.debug("ST--->景来的list数目", "${it.items.size}")
                LogUtil.debug("ST--->景来的list数目1", "${itemList.size}")
                recomputeTotals()
                binding.addBtnLayout.visibility = View.GONE
                binding.scllLyout.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
            }

        }
        // When is_sign_in is 0, a coloured tip replaces the buyer-name row; any other value shows
        // the row. calculateAndSubmit refuses to run while this data is null.
        model.companyData.observe(this) {
            if (it != null) {
                if (it.is_sign_in == 0) {
                    var text = StringBuilder()
                        .append("<font color='#333333'>")
                        .append("手机未注册，确认" + (if (orderType == 0) "采购" else "销售") + "单后请使用")
                        .append("</font>")
                        .append("<font color='#00ae66'>")
                        .append("  微信分享  ")
                        .append("</font>")
                        .append("<font color='#333333'>")
                        .append("通知好友")
                        .append("</font>")

                    binding.mobileTxvTips.setText(Html.fromHtml(text.toString()))
                    binding.mobileTxvTips.visibility = View.VISIBLE
                    binding.flBuyer.visibility = View.GONE
                } else {
                    binding.mobileTxvTips.visibility = View.GONE
                    binding.flBuyer.visibility = View.VISIBLE
                }
            }
        }
        model.guideData.observe(this) {
            if (it != null) {
                LogUtil.debug("ST---->没同意", it.status.toString())
            }
        }
        // Each new date list rebuilds the expiry picker.
        model.dateListData.observe(this) {
            if (it != null) {
                val optionsData: List<DateListItem> = it.getList()
                showDatePicker(optionsData)
            }

        }
    }

    /**
     * Written by recomputeTotals and read by recalculatePrice and distributePriceAdjust: the sum
     * of real totals of items tagged "A".
     */
    private var priorityTotal: Double = 0.0
    private var staticTotal: Double = 0.0
    /**
     * Tag "A" items counted at their real total and all other items at price × count. It is shown
     * in itemShowLowPriceNumber, and recalculatePrice reads it back from that text.
     */
    private var adjustedSum = 0.0
    /**
     * Sum of price × count over all items, the base for the proportional shares in the uniform
     * case of distributePriceAdjust.
     */
    private var originalTotal: Double = 0.0

    /**
     * Both lists are cleared and rebuilt on each recompute; any tag other than "A" goes into the
     * low list.
     */
    private val highPriorityItems = ArrayList<CreateOrderFormItem>() // 高优先级的列表
    private val lowPriorityItems = ArrayList<CreateOrderFormItem>() // 低优先级的列表

    /**
     * All fields are reset first so repeated calls don't accumulate. Example: an "A" item priced
     * 10 × 2 with real total 25 and a "B" item 5 × 4 with real total 20 give sum 45, adjustedSum
     * 45, originalTotal 40, priorityTotal 25 and itemFloatSum 5, so the label shows an overall
     * increase of 5.
     */
    private fun recomputeTotals() {
        LogUtil.debug("ST--->总价计算", "计算开始")
        priorityTotal = 0.0
        staticTotal = 0.0
        adjustedSum = 0.0
        originalTotal = 0.0
        highPriorityItems.clear()
        lowPriorityItems.clear()
        var sum = 0.0
        var itemFloatSum = 0.0
        // With no items, every total stays 0 and the total field ends up holding only the other
        // fee.
        if (adapter.getData().size > 0) {
            for (sellerAndBuyerTouchingEntityItem in adapter.getData()) {
                LogUtil.debug("ST--->真实的价钱", "${sellerAndBuyerTouchingEntityItem}")
                sum += StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_total_real())
                adjustedSum += if (sellerAndBuyerTouchingEntityItem.getTag() == "A") StringHelper.parseDoubleSafe(
                    sellerAndBuyerTouchingEntityItem.getItem_total_real()
                )
                else StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_price()) * sellerAndBuyerTouchingEntityItem.getItem_count()
                originalTotal += StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_price()) * sellerAndBuyerTouchingEntityItem.getItem_count()

                itemFloatSum += StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_total_real()) - StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_price()) * sellerAndBuyerTouchingEntityItem.getItem_count()
                if (sellerAndBuyerTouchingEntityItem.getTag() == "A") {
                    priorityTotal += StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_total_real())
                    highPriorityItems.add(sellerAndBuyerTouchingEntityItem)
                } else {
                    lowPriorityItems.add(sellerAndBuyerTouchingEntityItem)
                }
            }
        }

        // 同时包含A和B的item时，静态总价取B的item的总价
        if (highPriorityItems.size > 0 && highPriorityItems.size < adapter.getData().size && lowPriorityItems.size > 0) {
            LogUtil.debug(
                "ST--->list的优先级1",
                "高优先级的list大小" + highPriorityItems.size + "低优先级的list大小" + lowPriorityItems.size
            )
            for (sellerAndBuyerTouchingEntityItem in lowPriorityItems) {
                staticTotal += StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_total_real())
            }
        }
        // 全部都是A的item时，静态总价取A的item的总价
        else if (highPriorityItems.size == adapter.getData().size) {
            LogUtil.debug(
                "ST--->list的优先级2",
                "高优先级的list大小" + highPriorityItems.size + "低优先级的list大小" + lowPriorityItems.size
            )
            for (sellerAndBuyerTouchingEntityItem in highPriorityItems) {
                staticTotal += StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_total_real())
            }
        } else {
            LogUtil.debug(
                "ST--->list的优先级3",
                "高优先级的list大小" + highPriorityItems.size + "低优先级的list大小" + lowPriorityItems.size
            )
            for (sellerAndBuyerTouchingEntityItem in lowPriorityItems) {
                staticTotal += StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_total_real())
            }
        }
        // recalculatePrice parses this text, so the rounded, displayed value is what feeds the
        // redistribution.
        binding.itemShowLowPriceNumber.setText(StringHelper.formatTwoDecimals(adjustedSum))
        LogUtil.debug("ST--->真实的优先级高的价格的总和", "${priorityTotal.toString()}")
        LogUtil.debug("ST--->浮动价格的总和", "${itemFloatSum.toString()}")
        // itemFloatSum is real totals minus price × count over all items; its sign chooses the
        // increase or discount label.
        if (itemFloatSum > 0) {
            binding.orderpriceNumberDispatch.text =
                "(总共上调" + StringHelper.formatTwoDecimals(abs(itemFloatSum)) + ")"

        } else if (itemFloatSum < 0) {
            binding.orderpriceNumberDispatch.text =
                "(总共优惠" + StringHelper.formatTwoDecimals(abs(itemFloatSum)) + ")"
        } else {
            binding.orderpriceNumberDispatch.text = ""
        }
        // 需要调价的总价
        CacheHelper.saveTotalPrice(StringHelper.formatTwoDecimals(adjustedSum))
        // Overwrites any typed total with the sum of real totals plus the other fee. Adding,
        // editing or removing an item resets the order total this way.
        binding.orderPriceEdtxv.text = StringHelper.formatNumberNoGrouping(
            sum + StringHelper.parseDoubleSafe(
                binding.otherEdtxv.text.toString()
            )
        )

    }

    /**
     * newtotal is the typed order total, yunfei the other fee and setSbItemPrice the displayed
     * adjustedSum. x is the amount to spread over "B" items when tags are mixed. The caller must
     * have run recomputeTotals first, because the priority lists and totals used here come from
     * it.
     */
    private fun distributePriceAdjust(newtotal: Double, yunfei: Double, setSbItemPrice: Double) {
        LogUtil.debug(
            "ST--->总价setSbItemPrice->",
            "$newtotal:$yunfei:$setSbItemPrice"
        )
        LogUtil.debug(
            "ST--->总价itemRealTotalPrice->",
            "${priorityTotal.toString()}"
        )
        val x: Double = newtotal - yunfei - setSbItemPrice
        LogUtil.debug("ST--->总价x", "$x")
        LogUtil.debug("ST--->总价itemStaticTotalPrice", "$staticTotal")
        for (sellerAndBuyerTouchingEntityItem in adapter.getData()) {
            // Uniform case (all "A" or none "A"): each item's share is price × count /
            // originalTotal rounded to two places, and its real total becomes (newtotal − fee) ×
            // share. Example: items 30 and 70 with typed total 120 and no fee get shares 0.3 and
            // 0.7, real totals 36 and 84, and labels for increases of 6 and 14.
            if (highPriorityItems.size == adapter.getData().size || lowPriorityItems.size == adapter.getData().size) {
                LogUtil.debug("ST--->总价", "$originalTotal")
                val p: Double = newtotal - yunfei - originalTotal
                LogUtil.debug("ST--->差价", "$p")
                val itemValue1: Double =
                    StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_price()) * sellerAndBuyerTouchingEntityItem.getItem_count()
                // 获取当前item所占的比例
                var a2: Double = StringHelper.roundToTwoDecimalsCopy(itemValue1 / originalTotal)
                // 将差价按照每个item的占比进行调账
                sellerAndBuyerTouchingEntityItem.setItem_total_real(
                    BigDecimal(newtotal - yunfei).multiply(BigDecimal(a2)).setScale(2, 4).stripTrailingZeros().toPlainString()
                )
                // setScale(2, 4) uses BigDecimal's ROUND_HALF_UP mode.
                val itemRealTotal = BigDecimal(p).multiply(BigDecimal(a2)).setScale(2, 4).stripTrailingZeros().toDouble()
                if (itemRealTotal > 0) {
                    sellerAndBuyerTouchingEntityItem.setItem_favourable_price(
                        "(已上调" +
                                StringHelper.formatTwoDecimals(
                                    abs(itemRealTotal)
                                ) +
                                ")"
                    )
                } else if (itemRealTotal < 0) {
                    sellerAndBuyerTouchingEntityItem.setItem_favourable_price("(已优惠" + StringHelper.formatTwoDecimals(abs(itemRealTotal)) + ")")
                } else {
                    sellerAndBuyerTouchingEntityItem.setItem_favourable_price(
                        ""
                    )
                }
                // 更新没调价的价格
                sellerAndBuyerTouchingEntityItem.setItem_price_unadjust(
                    StringHelper.toCents(sellerAndBuyerTouchingEntityItem.getItem_price())
                )
            } else {
                // Mixed case: only "B" items change, and tag "A" items keep their real totals.
                // item_total is the "B" items' price × count sum, and each "B" item gets its
                // proportional part of x. Example: "A" real total 25 and "B" items 20 and 30 give
                // adjustedSum 75; a typed total of 95 gives x 20, shares 8 and 12, and real totals
                // 28 and 42.
                if (sellerAndBuyerTouchingEntityItem.getTag() == "B") {
                    val item_total = (setSbItemPrice -
                            priorityTotal)
                    LogUtil.debug("ST--->总价x1", "$item_total")
                    // 算出来item_B的比例及总和
                    val itemValue2: Double =
                        StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_price()) * sellerAndBuyerTouchingEntityItem.getItem_count()
                    val newItemTotal = (itemValue2 /
                            item_total * x)
                    LogUtil.debug("ST--->不同优先级的item浮动总价", "$newItemTotal")
                    sellerAndBuyerTouchingEntityItem.setItem_total_real(
                        StringHelper.formatTwoDecimals(
                            StringHelper.parseDoubleSafe(sellerAndBuyerTouchingEntityItem.getItem_price()) * sellerAndBuyerTouchingEntityItem.getItem_count()
                                    + newItemTotal
                        )
                    )
                    if (newItemTotal > 0) {
                        sellerAndBuyerTouchingEntityItem.setItem_favourable_price(
                            "(已上调" +
                                    StringHelper.formatTwoDecimals(
                                        abs(newItemTotal)
                                    ) +
                                    ")"
                        )
                    } else if (newItemTotal < 0) {
                        sellerAndBuyerTouchingEntityItem.setItem_favourable_price("(已优惠" + StringHelper.formatTwoDecimals(abs(newItemTotal)) + ")")
                    } else {
                        sellerAndBuyerTouchingEntityItem.setItem_favourable_price(
                            ""
                        )
                    }
                    sellerAndBuyerTouchingEntityItem.setItem_price_unadjust(
                        StringHelper.toCents(sellerAndBuyerTouchingEntityItem.getItem_price())
                    )
                }
            }
        }
        // 总价成功以后更新一下列表
        var itemRealTotalPrice = 0.0
        for (a in adapter.getData()) {
            itemRealTotalPrice += StringHelper.parseDoubleSafe(a.getItem_total_real())
        }
        LogUtil.debug("ST--->订单的小计", "${StringHelper.roundToTwoDecimals(itemRealTotalPrice)}")
        var real = StringHelper.parseDoubleSafe(binding.orderPriceEdtxv.text.toString())
        LogUtil.debug("ST--->订单的总价", "${real.toString()}")
        // Rounding can leave the item subtotal off from the total field. The gap is added to one
        // randomly picked item and cut to two decimals with RoundingMode.DOWN. The total field
        // includes the other fee, so that fee is left out of this gap.
        var p = StringHelper.roundToTwoDecimalsCopy(real - yunfei - itemRealTotalPrice)
        LogUtil.debug("ST--->小计和真实总价的差值", "${p.toString()}")
        // The picked index is random, so which item absorbs the correction can differ between
        // runs.
        if (p > 0 || p < 0) {
            // 小计与总价的差值补到随机一个item上
            LogUtil.debug("ST--->sb订单的小计", "jinali")
            val nextInt = Random.Default.nextInt(adapter.getData().size)
            adapter.getData().get(nextInt)?.setItem_total_real(
                BigDecimal(adapter.getData().get(nextInt)!!.getItem_total_real())
                    .add(BigDecimal.valueOf(p)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
            )


            LogUtil.debug(
                "ST--->sb订单的小计0",
                "${adapter.getData().get(nextInt)!!.getItem_total_real().toDouble() + p}"
            )

        }
        // The overall label below is recomputed after the correction, so it includes it. The
        // fields filled by recomputeTotals are not refreshed here; the next recomputeTotals, after
        // any item change, rebuilds them and the total field from the new real totals.
        adapter.notifyDataSetChanged()
        var sbItemOldPriceTotal = 0.0
        for (a in adapter.getData()) {
            sbItemOldPriceTotal += StringHelper.parseDoubleSafe(a.getItem_total_real()) - StringHelper.parseDoubleSafe(
                a.getItem_price()
            ) * a.getItem_count()
        }
        // 需要调价的总价
        if (sbItemOldPriceTotal > 0) {
            binding.orderpriceNumberDispatch.text =
                "(总共上调" + StringHelper.formatTwoDecimals(abs(sbItemOldPriceTotal)) + ")"

        } else if (sbItemOldPriceTotal < 0) {
            binding.orderpriceNumberDispatch.text =
                "(总共优惠" + StringHelper.formatTwoDecimals(abs(sbItemOldPriceTotal)) + ")"
        } else {
            binding.orderpriceNumberDispatch.text = ""
        }
    }

    /**
     * Blank fields count as 0. With "sb", the total field becomes the items' real totals plus the
     * other fee, so 1000 and 50 give 1050. With "realTotal", the typed total is redistributed over the items.
     */
    private fun recalculatePrice(tag: String) {
        LogUtil.debug("ST--->开始计算智障价格", "开始了")
        var yunfei =
            if (binding.otherEdtxv.text.toString() != null && binding.otherEdtxv.text.toString().length > 0) StringHelper.parseDoubleSafe(binding.otherEdtxv.text.toString())
                else 0.0
        var newtotal =
            if (binding.orderPriceEdtxv.text.toString() != null && binding.orderPriceEdtxv.text.toString().length > 0) StringHelper.parseDoubleSafe(binding.orderPriceEdtxv.text.toString())
                else 0.0

        // This is adjustedSum as displayed by recomputeTotals, not the field itself.
        var setSbItemPrice =
            if (binding.itemShowLowPriceNumber.text.toString() != null && binding.itemShowLowPriceNumber.text.toString().length > 0) StringHelper.parseDoubleSafe(binding.itemShowLowPriceNumber.text.toString()) else 0.0
        totalPrice = newtotal
        if (tag == "realTotal") {
            // yuPrice is the amount left for the goods once the fee is taken out; with zero or
            // less nothing is redistributed and a toast asks for manual pricing.
            val yuPrice: Double = newtotal - yunfei
            if (yuPrice > 0) {
                val itemRealTotalPrice = priorityTotal
                LogUtil.debug("ST--->优先级高的改动的总价钱", "${itemRealTotalPrice.toString()}")
                // With mixed tags the "A" items keep their totals, so the amount for goods must
                // exceed priorityTotal. Example: "A" totals of 25 with a goods amount of 20 gives
                // only the toast.
                if (highPriorityItems.size != adapter.getData().size && lowPriorityItems.size != adapter.getData().size) {
                    LogUtil.debug("ST--->优先级混合的改动的总价钱", "${priorityTotal.toString()}")
                    if (yuPrice > itemRealTotalPrice) {
                        // 计算x占总货值的比例，还有x占在实际总价的比例
                        distributePriceAdjust(newtotal, yunfei, setSbItemPrice)
                    } else {
                        ToastUtil.show(this, "改动的价格必须大于" + priorityTotal)
                    }
                } else {
                    // 计算x占总货值的比例，还有x占在实际总价的比例
                    distributePriceAdjust(newtotal, yunfei, setSbItemPrice)
                }

            } else {

                if (tag == "realTotal") {
                    ToastUtil.show(this, "运费大于总价不自动计算,请手动计价格")
                }
            }
        }

        if (tag == "sb") {
            LogUtil.debug("ST--->其他消费的计算", "进来")
            // Uses the current real totals, which may already be redistributed. Items at 36 and 84
            // with a fee of 10 give a total of 130.
            binding.orderPriceEdtxv.text =
                StringHelper.formatNumberNoGrouping(
                    adapter.getData().sumOf {
                        StringHelper.parseDoubleSafe(it.getItem_total_real())
                    } +
                            StringHelper.parseDoubleSafe(
                                binding.otherEdtxv.text.toString()
                            )
                )


        }

    }

    /**
     * Shown label of the chosen expiry, starting at "72小时"; it travels to the next screen as
     * "dateEnd".
     */
    private var expireLabel = "72小时"

    /**
     * Selecting writes the option's ttl into orderRequest.expire and updates the labels. The first
     * option is only highlighted, so expire stays unset until the user confirms with the finish
     * button.
     */
    private fun showDatePicker(datelist: List<DateListItem>) {

        pvDateOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx: String = datelist.get(options1).getPickerViewText()
            orderRequest.expire = "${datelist[options1].getTtl()}"
            expireLabel = datelist[options1].getPickerViewText()
            LogUtil.debug("ST--->选中的时间", "${datelist[options1].getTtl()}")
            binding.txvTime.setText(tx)
        }
            .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                val tvSubmit = v.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = v.findViewById<View>(com.jc.mycommonbase.R.id.tv_cancel) as TextView
                tvSubmit.setOnClickListener {
                    // returnData fires the selection callback above with the current positions
                    // before the picker closes.
                    pvDateOptions.returnData()
                    pvDateOptions.dismiss()
                }

                ivCancel.setOnClickListener { pvDateOptions.dismiss() }
            }
            // 选择器样式设置
            .setContentTextSize(20)
            .setTextColorOut(Color.parseColor("#999999"))
            .setBgColor(Color.WHITE)
            .setCyclic(false)
            .isDialog(false)
            .setOutSideCancelable(true)
            .build<DateListItem>()
        pvDateOptions.setPicker(datelist) // 设置选项数据
        pvDateOptions.setSelectOptions(0) // 默认选中第一项
    }

    /**
     * Refuses to start until the phone lookup has returned company data. It then fills the request
     * and submits only if validateOrder passes; this method does not read the submission's result.
     */
    private fun calculateAndSubmit(binding: ActivitySellerTouchingBinding) {
        if (model.companyData.value == null) {
            Toast.makeText(
                this,
                "输入的电话没有公司不能制单",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            if (CommonHelper.checkScfUser()) {
                LogUtil.debug("ST--->进来计算", "进来")
                if (binding.otherEdtxv.text.toString() != null) {
                    orderRequest.other_fee =
                        StringHelper.formatDecimal(
                            StringHelper.parseDoubleSafe(
                                binding.otherEdtxv.text.toString()
                            ) * 100
                        )

                } else {
                    orderRequest.other_fee = "0"
                }
                orderRequest.note = binding.edtxvBeizhu.text.toString()
                orderRequest.mobile = binding.mobileEdtxv.text.toString()
                // The company uid is copied only when it is non-null, otherwise the request keeps
                // its previous uid.
                model.companyData.value!!.let {
                    it.uid?.let {
                        orderRequest.uid = it
                    }
                }
                orderRequest.mobile = binding.mobileEdtxv.text.toString()
                // The request takes copies, so the cents written below never reach the shown items.
                orderRequest.items =
                    itemList.map { JSON.parseObject(JSON.toJSONString(it), CreateOrderFormItem::class.java) }
                // Each copy's unit price is rebuilt from the real total: 84 over 4 pieces gives
                // 21.00, then converted with toCents, and item_total becomes the real total in the
                // same form. The typed redistribution therefore reaches the server through these
                // two fields.
                for (a in orderRequest.items) {
                    a.item_price = StringHelper.toCents(
                        StringHelper.formatTwoDecimals(
                            StringHelper.parseDoubleSafe(
                                a.item_total_real
                            ) / a.item_count
                        )
                    )
                    a.item_total =
                        StringHelper.toCents(a.item_total_real)
                }
                orderRequest.note = binding.edtxvBeizhu.text.toString()
                orderRequest.recipient = binding.buyerNameEdtxv.text.toString()
                orderRequest.recipient_mobile = binding.mobileEdtxv.text.toString()
                orderRequest.other_fee =
                    StringHelper.toCents(binding.otherEdtxv.text.toString())
                orderRequest.total_fee = StringHelper.toCents(
                    binding.orderPriceEdtxv.text.toString()
                )
                orderRequest.message_for_supervisor = binding.topAsk.text.toString()
                // This is the adjustedSum string that recomputeTotals cached; it is sent as the
                // unadjusted total.
                val totalPrice = CacheHelper.getTotalPrice()!!
                if (totalPrice.get(0) != null) {
                    orderRequest.total_fee_unadjust =
                        StringHelper.toCents((totalPrice.get(0)))
                }
                if (validateOrder()) {
                    model.submitOrderForm(orderRequest)
                }

            }
        }
    }

    /**
     * Checks in order: buyer name present, total present, at least one item. The first failure
     * shows its message and returns false. The total check compares the text that toCents
     * produced, so only null or exactly "0.0" is rejected.
     */
    private fun validateOrder(): Boolean {
        if ((binding.buyerNameEdtxv.text.toString()).length == 0) {
            AnyLayerDia.getInstance().showAskDialog(
                "提示", "检测到输入的号码没有公司,没有公司的账户不可以参与制单",
                "确定", "取消", object : IAskDo {
                    override fun doPosiThing() {

                    }

                    override fun doCancThing() {

                    }
                }
            )
            return false
        } else {
            if (orderRequest.total_fee == null || orderRequest.total_fee.equals("0.0")) {
                Toast.makeText(
                    this,
                    "请输入实际成交的价格",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else {
                if (orderRequest.items.isNullOrEmpty()) {
                    val toast = Toast.makeText(this, "请输入制单的苗木并输入规格", Toast.LENGTH_SHORT)
                    toast.show()
                    return false
                } else {
                    if ((binding.buyerNameEdtxv.text.toString()).length == 0) {
                        val toast = Toast.makeText(this, "输入的电话没有公司不能制单", Toast.LENGTH_SHORT)
                        toast.show()
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }

    /**
     * Focus is requested so keypad input lands in binding.et; the keypad layout stays visible
     * until OK hides it.
     */
    private fun attachKeyboard(binding: ActivitySellerTouchingBinding, keyboardUtil: KeyboardUtil) {
        keyboardUtil.attachTo(binding.et)
        binding.et.setFocusable(true)
        binding.et.setFocusableInTouchMode(true)
        binding.et.requestFocus()

        binding.layoutKeyboard.setVisibility(View.VISIBLE)
    }

    /**
     * The saved note is put into the popup in onShow, once the popup exists on screen.
     */
    private fun showEditNotePopup(note: String) {
        var popup1 = EditNotePopup(this@SellerAndBuyerTouching)

        XPopup.Builder(this@SellerAndBuyerTouching).autoOpenSoftInput(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow() {
                    popup1.setEtContent(note)
                }

                override fun onDismiss() {

                }

            })
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(popup1).show()
        popup1.setOnDataCallBack { data ->
            binding.edtxvBeizhu.text = data
            // Posting waits for layout, since getLineCount is only meaningful after the text has
            // been measured; multi-line notes collapse to one ellipsized line with the expand
            // button shown.
            binding.edtxvBeizhu.post(java.lang.Runnable {
                // 若多于一行显示“展开”按钮
                if (binding.edtxvBeizhu.getLineCount() > 1) {
                    LogUtil.debug("ST--->", "行数大于1")
                    binding.edtxvBeizhu.setMaxLines(1)
                    binding.edtxvBeizhu.setEllipsize(TextUtils.TruncateAt.END)
                    binding.tvExpand.setVisibility(View.VISIBLE)
                } else {
                    binding.edtxvBeizhu.setMaxLines(1)
                    LogUtil.debug("ST--->", "行数小于1")
                    binding.tvExpand.setVisibility(View.GONE)
                }
            })
        }
    }

    /**
     * Passes the order type, current item count and mode; the result is handled by the
     * TouchingPopupEntity subscriber below.
     */
    private fun openTouchingPopup(isAdd: Boolean) {
        val intent = Intent(
            this,
            TouchingPopupDialogAc::class.java
        )
        intent.putExtra("flag", orderType)
        intent.putExtra("count", adapter.getData().size)
        intent.putExtra("isAdd", isAdd)
        startActivity(intent)
    }

    /**
     * Sticky delivery means an entity posted before this screen registered is still handled on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: TouchingPopupEntity) {
        //更新列表
        if (!entity.isEdit) {
            if (entity.item != null) {
                LogUtil.debug("ST--->添加的苗木", "${entity.item.toString()}")
                // The fields are copied into a new item, so the list holds its own object rather
                // than the event's.
                val a = CreateOrderFormItem().apply {
                    item_price = entity.item.item_price
                    item_attr = entity.item.item_attr
                    title = entity.item.title
                    cart_id = entity.item.cart_id
                    item_favourable_price = entity.item.item_favourable_price
                    item_name = entity.item.item_name
                    item_price_unadjust = entity.item.item_price_unadjust
                    item_total_real = entity.item.item_total_real
                    item_count = entity.item.item_count
                    latin_number = entity.item.latin_number
                    sku_number = entity.item.sku_number
                    credential = entity.item.credential
                    tag = entity.item.tag
                    plant_type = entity.item.plant_type
                    quality = entity.item.quality
                }
                itemList.add(a)
                adapter.notifyDataSetChanged()
                binding.add.setText("继续添加商品")
                if ((adapter.getData().size) >= 1) {
                    binding.add.visibility = View.VISIBLE
                    binding.scllLyout.visibility = View.VISIBLE
                    binding.add.visibility = View.VISIBLE
                    binding.addBtnLayout.visibility = View.GONE
                } else {
                    binding.add.visibility = View.GONE
                    binding.scllLyout.visibility = View.GONE

                    binding.add.visibility = View.GONE
                    binding.addBtnLayout.visibility = View.VISIBLE
                }
                if (adapter.getData().size > 0) {
                    // 总价
                    recomputeTotals()
                }
                binding.btnSend.setBackgroundDrawable(
                    DrawableHelper.getDrawableWithStroke(
                        0f, "#00ae66", "#00ae66"
                    )
                )
                // Clears every sticky event of every type, so this entity is not delivered again
                // when a screen registers later.
                EventBus.getDefault().removeAllStickyEvents()
            }
        } else {
            LogUtil.debug("ST--->编辑苗木的", "${entity.item.toString()}")
            // 修改列表
            if (adapter.getData().size > 0) {
                // Replaces the entry at the event's position with the event's own item object and
                // then recomputes the totals.
                adapter.getData().set(
                    entity.position, entity.item
                )
                adapter.notifyDataSetChanged()
                recomputeTotals()
                EventBus.getDefault().removeAllStickyEvents()
            } else {
                // With nothing left in the list, the screen returns to its empty state and the
                // send button turns grey.
                recomputeTotals()
                binding.btnSend.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.add.visibility = View.GONE
                binding.scllLyout.visibility = View.GONE
                binding.add.visibility = View.GONE
                binding.addBtnLayout.visibility = View.VISIBLE
            }

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: Events) {
        //更新列表
        if (entity.what == "item_position") {
            adapter.getData().removeAt(entity.info.toInt())
            adapter.notifyDataSetChanged()
            recomputeTotals()
            if (adapter.getData().size <= 0) {
                binding.btnSend.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.add.visibility = View.GONE
                binding.scllLyout.visibility = View.GONE
                binding.add.visibility = View.GONE
                binding.addBtnLayout.visibility = View.VISIBLE
                binding.add.setText("添加商品")
                binding.btnSend.setBackgroundDrawable(
                    DrawableHelper.getDrawableWithStroke(
                        0f, "#CCCCCC", "#CCCCCC"
                    )
                )
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: AddressEntity) {
        LogUtil.debug("ST--->entity", "回调")
        // Kept so the address editor can reopen with it; the request gets the joined location and
        // detail text, not an id.
        selectedAddress = entity
        binding.addAddressLayout.setVisibility(View.VISIBLE)
        binding.shippingLayout.setVisibility(View.VISIBLE)
        binding.addressLayout.setBackgroundResource(R.drawable.mc_ic_address_yellow)
        binding.notAddressTxv.setVisibility(View.GONE)
        binding.txvRecipient.setText(entity.recipient)
        binding.txvPhonenumber.setText(entity.phone)
        binding.txvAddress.setText(entity.location + "  " + entity.detail)
        orderRequest.setAddress(binding.txvAddress.text.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: AddressItemEntity) {
        LogUtil.debug("ST--->entity", "回调")
        binding.addAddressLayout.setVisibility(View.VISIBLE)
        binding.shippingLayout.setVisibility(View.VISIBLE)
        binding.addressLayout.setBackgroundResource(R.drawable.mc_ic_address_yellow)
        binding.notAddressTxv.setVisibility(View.GONE)
        binding.txvRecipient.setText(entity.recipient)
        binding.txvPhonenumber.setText(entity.phone)
        binding.txvAddress.setText(entity.province + "  " + entity.city + "  " + entity.detail_address)
        orderRequest.setAddress_id(entity.id.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: AddressListEntity.ListBean) {
        // Setting the phone runs the TextWatcher, so an 11-character number triggers a new company
        // lookup. Clearing the buyer name stops a previous company's name from staying.
        binding.mobileEdtxv.setText(entity.mobile)
        binding.buyerNameEdtxv.setText("")
    }
}
