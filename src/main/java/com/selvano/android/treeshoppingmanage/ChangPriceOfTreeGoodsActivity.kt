/*
 * Lets the user adjust the prices of one order's goods. data() fills the item list and the fee
 * fields from the loaded order. recalcTotal sums item_price × item_count, writes that goods
 * subtotal to thirdEditText and writes the grand total, with freight and other cost added, to
 * messageTextView. Typing a new total into thirdEditText sets priceRatio against the cached
 * subtotal, and every cached item price is rescaled after a delay. Editing freight or other cost
 * only recomputes the total. Each watcher is attached only while its field has focus. Submit sends
 * changePriceEntity through the view model, and the reply closes the screen.
 */
package com.selvano.android.treeshoppingmanage

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelActivity
import com.selvano.android.common.CacheHelper
import com.selvano.android.common.KeyboardHelper
import com.selvano.android.databinding.ActivityChangePriceTreegoodsBinding
import com.selvano.android.treeshoppingmanage.adapter.ChangePriceOfTreeGoodsAdapter
import com.selvano.android.treeshoppingmanage.entity.AdjustPriceEntity
import com.selvano.android.treeshoppingmanage.entity.ChangePriceEntity
import com.selvano.android.treeshoppingmanage.entity.ChangePriceMixDataEntity
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity
import com.selvano.android.util.StringHelper
import com.yanzhenjie.nohttp.HandlerDelivery
import java.math.BigDecimal

class ChangPriceOfTreeGoodsActivity :
    BaseKtViewModelActivity<ChangePriceMixDataEntity, ChangePriceOfTreeGoodsViewModel, ActivityChangePriceTreegoodsBinding>() {

    /**
     * Typed total divided by the cached goods subtotal. For example, typing 90 against a cached
     * 100 gives 0.9, which recalcItemPrices applies to oldItemPrices.
     */
    private var priceRatio = 0.0
    /**
     * Both fees are re-read from their fields on every recalcTotal, so these hold only the latest
     * values.
     */
    private var shippingFee = 0.0
    private var otherCost = 0.0

    private var orderId: String? = null //  订单id

    /**
     * Holds the goods-only subtotal while recalcTotal loops, then the grand total with fees added.
     * Submit sends this grand total.
     */
    private var totalPrice = 0.00

    private var orderItemAmount = 0.00

    /**
     * Snapshot of item prices, taken after load and after adapter edits. It is indexed in parallel
     * with the adapter data, so its size must match the item list.
     */
    private val oldItemPrices: MutableList<Double> = mutableListOf()

    private var priceWatcher: TextWatcher? = null
    private var freightWatcher: TextWatcher? = null
    private var otherCostWatcher: TextWatcher? = null


    private var adapter: ChangePriceOfTreeGoodsAdapter? = null

    private var enabled = true

    /**
     * Request body, filled in stages: order_id and gmt_modify in data(), items in recalcTotal, and
     * the totals on submit.
     */
    private var changePriceEntity: ChangePriceEntity = ChangePriceEntity()
    private var adjustPriceEntity: AdjustPriceEntity = AdjustPriceEntity()


    /**
     * 根据比列重新计算单品价格
     */
    private fun recalcItemPrices(items: MutableList<OrderFormDetailsEntity.OrderBean.ItemsBean>) {
        // Each new price is old price × ratio, rounded half-up to 2 decimals with trailing zeros
        // stripped. For example, 12.5 × 0.9 gives 11.25. Scaling from oldItemPrices rather than
        // the current prices keeps repeated total edits from compounding.
        for (index in items.indices) {
            LogUtil.debug("ST--->单价", oldItemPrices[index].toString())
            items[index].item_price =
                BigDecimal(oldItemPrices[index]).multiply(BigDecimal(priceRatio))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toDouble()
        }
        // Refreshes the rows, then recomputes the subtotal, the fees and the summary from the
        // rescaled prices.
        adapter!!.notifyDataSetChanged()
        recalcTotal(adapter?.data!!)
    }

    /**
     * 未在编辑总价时，把算出的商品总价写入总价输入框
     */
    private fun updatePriceField(newText: String) {
        // While the flag is set, the user's typed total is not overwritten. Calling setText here
        // would also fire priceWatcher again and start another rescale.
        if (adapter!!.suppressPriceWatch) return
        binding.thirdEditText.setText(newText)
    }

    /**
     * 缓存单品价格
     */
    private fun cacheItemPrices(
        items: MutableList<OrderFormDetailsEntity.OrderBean.ItemsBean>
    ) {
        // Cleared first so that each index matches the current item list exactly.
        oldItemPrices.clear()
        items.forEach {
            oldItemPrices.add(it.item_price)
        }
    }

    /**
     * 重新计算总价
     */
    private fun recalcTotal(items: MutableList<OrderFormDetailsEntity.OrderBean.ItemsBean>) {
        shippingFee = StringHelper.parseDoubleSafe(binding.fourthEditText.text.toString())
        otherCost = StringHelper.parseDoubleSafe(binding.firstEditText.text.toString())
        totalPrice = 0.0
        val list = mutableListOf<ChangePriceEntity.ItemsEntity>()
        for (item in items) {
            val entity = ChangePriceEntity.ItemsEntity()
            entity.id = item.id
            // For example, items of 10.0×3 and 5.5×2 give a subtotal of 41.0. Each item's unit
            // price goes into the request in cents, converted from its two-decimal string.
            val basePriceWithCount = item.item_price * item.item_count
            totalPrice += basePriceWithCount
            entity.price = StringHelper.toCents(StringHelper.formatTwoDecimals(item.item_price))
            list.add(entity)
        }
        // The cached total is the divisor for priceRatio. While the flag is set, the cache is left
        // alone, so the ratio stays relative to the subtotal from before editing.
        if (!adapter!!.suppressPriceWatch) {
            CacheHelper.saveTotalPrice(totalPrice.toString())
        }
        updatePriceField(StringHelper.formatTwoDecimals(totalPrice))

        changePriceEntity.items = list
        // Fees are added after the subtotal was written to thirdEditText. For example, 41.0 + 5
        // freight + 2 other cost shows 48.0.
        totalPrice += otherCost + shippingFee
        binding.messageTextView.setText(StringHelper.formatPrice(totalPrice))
        LogUtil.debug("ST--->总价", "${StringHelper.formatPrice(totalPrice)}")
    }

    override fun data(mixDataEntity: ChangePriceMixDataEntity) {
        // The view model sets only one of response and entity. A response means the submit
        // succeeded: its data is shown as a toast and the screen closes.
        mixDataEntity.response?.let {
            LogUtil.debug("ST--->ChangePriceMixDataEntity", it.data)
            LogUtil.debug("ST--->", it.data)
            ToastUtil.show(this, it.data)
            finish()
        }

        // The fee fields are filled before recalcTotal so that it reads the loaded fees.
        // recalcTotal then overwrites the total just set. cacheItemPrices runs after it, so the
        // loaded prices become the base for scaling.
        mixDataEntity.entity?.order?.let {
            adapter!!.setNewData(it.items)
            binding.fourthEditText.setText(StringHelper.formatDecimal(it.shipping_fee))//运费
            binding.firstEditText.setText(StringHelper.formatDecimal(it.other_cost_fee))//其他费用
            binding.messageTextView.setText(StringHelper.formatDecimal(it.total_amount))//总价
            changePriceEntity.order_id = it.id
            recalcTotal(it.items!!)//重新计算总价
            orderItemAmount = it.order_item_amount
            cacheItemPrices(it.items!!)//重新缓存订单item 的金额
            changePriceEntity.gmt_modify = it.gmt_modify
        }
    }

    override fun initView() {
        val mData = BigDecimal("9.655").setScale(2, BigDecimal.ROUND_DOWN).toString()
        println("mData=$mData")

        binding.titleView.setBackBtnBg(R.drawable.ic_pack_back)
        orderId = intent.getStringExtra("orderId")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ChangePriceOfTreeGoodsAdapter()
        binding.recyclerView.adapter = adapter
        // orderId!! throws if the intent has no "orderId" extra. The loaded order arrives later
        // through data().
        mModel!!.loadOrderDetail(orderId!!)

        val editTexts =
            arrayOf(binding.thirdEditText, binding.firstEditText, binding.fourthEditText)
        KeyboardHelper.bindKeyboard(*editTexts)
    }

    override fun getLayout(): Int = R.layout.activity_change_price_treegoods

    override fun initViewListener() {
        // After an item is edited in the adapter, the total is recomputed and the edited prices
        // become the new base for ratio scaling. The summary then shows totalPrice.toString()
        // instead of the formatted price.
        adapter!!.setPriceChangeListener {
            LogUtil.debug("ST--->", "适配器刷新重新计算价格")
            recalcTotal(adapter?.data!!)
            cacheItemPrices(adapter?.data!!)
            binding.messageTextView.setText(totalPrice.toString())
        }

        priceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val adjustPrice = s.toString()
                if (s.toString().isNotEmpty()) {
                    val parseDoubleSafe = StringHelper.parseDoubleSafe(adjustPrice)
                    // Only a positive parsed total changes the ratio. Empty, zero or negative
                    // input leaves the prices untouched.
                    if (parseDoubleSafe > 0) {
                        LogUtil.debug("ST--->总价0", (StringHelper.parseDoubleSafe(adjustPrice) * 100).toString())
                        LogUtil.debug("ST--->总价1", adjustPrice)
                        var cacheTotalPrice = CacheHelper.getTotalPrice()!!
                        // The divisor is the first element of the cached total saved by
                        // recalcTotal.
                        priceRatio = StringHelper.parseDoubleSafe(adjustPrice) / StringHelper.parseDoubleSafe(cacheTotalPrice[0])
                        // Every keystroke posts another delayed callback. Each one runs
                        // recalcItemPrices with priceRatio as it stands when it runs.
                        HandlerDelivery.getInstance().postDelayed({
                            LogUtil.debug("ST--->比列", "$priceRatio")
                            recalcItemPrices(adapter?.data!!)
                        }, 1000)
                    }
                }
            }
        }

        freightWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty() || StringHelper.parseDoubleSafe(s.toString()) >= 0) {
                    // An empty, zero or positive freight schedules a recalculation, 800 ms later.
                    HandlerDelivery.getInstance().postDelayed({
                        recalcTotal(adapter?.data!!)
                    }, 800)
                }
            }

        }
        otherCostWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Same rule as for freight: an empty or non-negative other cost recalculates after
                // 800 ms, and a negative value is ignored.
                if (s.toString().isEmpty() || StringHelper.parseDoubleSafe(s.toString()) >= 0) {
                    HandlerDelivery.getInstance().postDelayed({
                        recalcTotal(adapter?.data!!)
                    }, 800)
                }
            }

        }

        // The watcher is attached only while the field has focus, so setText calls from data() and
        // recalcTotal do not trigger a rescale. setting suppressPriceWatch also stops recalcTotal
        // from writing into this field or the cache during typing.
        binding.thirdEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    adapter!!.setSuppressPriceWatch(true)
                    binding.thirdEditText.addTextChangedListener(priceWatcher)
                } else {
                    priceWatcher?.let {
                        binding.thirdEditText.removeTextChangedListener(it)
                    }
                    binding.thirdEditText.removeTextChangedListener(null)
                }
            }
        // The freight watcher reacts only to typing while this field has focus. Text set from code
        // outside that time does not trigger it.
        binding.fourthEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.fourthEditText.addTextChangedListener(freightWatcher)
                } else {
                    freightWatcher?.let {
                        binding.fourthEditText.removeTextChangedListener(it)
                    }
                    binding.fourthEditText.removeTextChangedListener(null)
                }
            }
        // The other-cost watcher is tied to focus in the same way as freight.
        binding.firstEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.firstEditText.addTextChangedListener(otherCostWatcher)
                } else {
                    otherCostWatcher?.let {
                        binding.firstEditText.removeTextChangedListener(it)
                    }
                    binding.firstEditText.removeTextChangedListener(null)
                }
            }
        binding.submitButton.setOnClickListener {
            changePriceEntity.apply {
                // The total goes through two-decimal formatting, while the fee fields are
                // converted to cents from their raw text. Items and order ids were set earlier by
                // data() and recalcTotal.
                total = StringHelper.toCents(StringHelper.formatTwoDecimals(totalPrice))
                shipping_fee = StringHelper.toCents(binding.fourthEditText.text.toString())
                other_cost = StringHelper.toCents(binding.firstEditText.text.toString())
            }
            mModel!!.submitChangePrice(changePriceEntity)
        }
    }
}
