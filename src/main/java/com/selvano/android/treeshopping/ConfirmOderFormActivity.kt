/*
 * Shows an order confirmation screen for the goods passed in the intent, keeps a running total,
 * and submits either a quick order or a cart order through the ViewModel. initView reads the
 * intent list and fills both request objects with defaults. The fee watchers, the dispatch picker,
 * the note popup and the address event then keep changing the same two requests and fee fields.
 * recalcTotal is the only place that assigns totalFee and its label. The ViewModel's data()
 * callback shows the address or its absence, and once an order result arrives it opens
 * MakeOrderFormActivity and finishes this screen.
 */
package com.selvano.android.treeshopping

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelActivity
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.KeyboardHelper
import com.selvano.android.common.bean.DispatchingEntity
import com.selvano.android.databinding.ActivityConfirmOderFormBinding
import com.selvano.android.shoppingaddress.ShippingAddressEditActivity
import com.selvano.android.shoppingaddress.ShippingAddressManageActivity
import com.selvano.android.treeshopping.adapter.ConfirmOderAdapter
import com.selvano.android.treeshopping.bean.AddressItemEntity
import com.selvano.android.treeshopping.bean.CartOrderRequest
import com.selvano.android.treeshopping.bean.ConfirmOrderMixData
import com.selvano.android.treeshopping.bean.QuickCreateOrderRequest
import com.selvano.android.treeshopping.bean.ShoppingCartIntentEntity
import com.selvano.android.treeshopping.bean.TreeGoodsBean
import com.selvano.android.util.StringHelper
import com.selvano.android.widget.dialog.popwind.EditNotePopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmOderFormActivity :
    BaseKtViewModelActivity<ConfirmOrderMixData, ConfirmOderFormViewModel, ActivityConfirmOderFormBinding>() {

    private lateinit var adapter: ConfirmOderAdapter
    /**
     * Goods handed over by the caller. Only its first element is ever read, so the screen shows
     * the goods of that one entry.
     */
    private var cartList: List<ShoppingCartIntentEntity>? = null
    /**
     * Order mode from the intent. The value "quick" selects the direct-order path in
     * fillQuickOrderItem and submitOrder; any other value or null selects the cart path.
     */
    private var tag: String? = null
    /**
     * Both requests live for the whole screen and are filled step by step: defaults in initView,
     * then the dispatch choice, the address event, and the note and fees at submit. Only one is
     * sent, chosen by tag.
     */
    private val quickRequest = QuickCreateOrderRequest()
    private val cartRequest = CartOrderRequest()
    /**
     * Fee parts as plain currency doubles. totalFee holds their sum as of the last recalcTotal
     * call.
     */
    private var goodsTotal: Double = 0.0
    private var shippingFee: Double = 0.0
    private var otherFee: Double = 0.0
    private var totalFee: Double = 0.0
    /**
     * Id of the last loaded or chosen address. It is copied into the requests only when delivery
     * is picked or an address event arrives.
     */
    private var addressId: String? = null
    private var hasAddress: Boolean = false

    override fun getLayout(): Int = R.layout.activity_confirm_oder_form

    override fun initView() {
        // A missing extra gives null, so the block below is skipped and goodsTotal stays 0.
        cartList = intent.getSerializableExtra("ConfirmOderFromEntity") as List<ShoppingCartIntentEntity>?
        tag = intent.getStringExtra("Tag")

        binding.titleBar.setBackBtnBg(R.drawable.ic_back)
        adapter = ConfirmOderAdapter()
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = adapter
        binding.rvGoods.isNestedScrollingEnabled = false

        // Assumes the list and its first entry's goods are non-empty, because index 0 is read
        // directly.
        cartList?.let { list ->
            binding.tvCompanyName.text = list[0].companyName
            // Example: two goods at price 10.0 with qty 3 and 5.0 with qty 1 give 35.0, which is
            // shown here and also stored as goodsTotal.
            binding.tvGoodsTotal.text = StringHelper.formatDecimal(sumGoodsPrice(list))
            adapter.setNewData(list[0].list)
            goodsTotal = sumGoodsPrice(list)
            recalcTotal()

            fillQuickOrderItem(list[0].list)
            // A quick order carries a single item count, taken from the first goods entry.
            quickRequest.item_count = list[0].list[0].qty
            // cart_id is copied only when present; otherwise the cart request keeps its default.
            list[0].cart_id?.let { cartRequest.cart_id = it }
        }

        // These are the same values applyDispatchChoice sets for the first of its two options:
        // type "2" and an empty address id.
        quickRequest.shipping_type = "2"
        cartRequest.shipping_type = "2"
        quickRequest.address_id = ""
        cartRequest.address_id = ""
        KeyboardHelper.bindKeyboard(binding.etFreightFree, binding.etOtherFree)
    }

    override fun initViewListener() {
        binding.btnSubmit.setOnClickListener { submitOrder(it) }
        binding.layoutSelectAddress.setOnClickListener { openAddressPage(it) }
        binding.tvNote.setOnClickListener { showNoteEditor(it) }
        binding.etFreightFree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only values above zero become the shipping fee. Zero or an empty field count as no
            // shipping fee in the total.
            override fun afterTextChanged(s: Editable?) {
                val value = StringHelper.parseDoubleSafe(s.toString())
                shippingFee = if (value > 0) value else 0.0
                recalcTotal()
            }
        })
        binding.etOtherFree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Reacts in onTextChanged rather than afterTextChanged, with the same effect: any
            // value parsed as zero or less counts as 0. Example: goods 30.0, shipping 5.0 and
            // typing 3.5 here give a total of 38.5.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = StringHelper.parseDoubleSafe(s.toString())
                otherFee = if (value > 0) value else 0.0
                recalcTotal()
            }
        })
        binding.tvExpand.setOnClickListener { toggleNoteExpand(it) }
        binding.layoutDispatching.setOnClickListener { showDispatchPicker(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistered in onDestroy, so AddressItemEntity events reach onEventMainThread only
        // while this screen exists.
        EventBus.getDefault().register(this)
        // The loading view stays until data() receives a ViewModel update and calls
        // showContentView.
        showLoadView()
    }

    /**
     * Sums price times qty over the first entry's goods only; any later list entries are ignored.
     */
    private fun sumGoodsPrice(list: List<ShoppingCartIntentEntity>): Double {
        var total = 0.0
        for (item in list[0].list) {
            total += item.price * item.qty
        }
        return total
    }

    /**
     * Changes nothing unless tag is "quick". Each pass overwrites the same three fields, so with
     * several goods the last bean's values are the ones sent.
     */
    private fun fillQuickOrderItem(goods: List<TreeGoodsBean>) {
        for (bean in goods) {
            if (tag == "quick") {
                quickRequest.item_attr = bean.seedling_detail_str
                quickRequest.item_sku = bean.seedling_sku
                // The price is scaled by 100 before formatting, so a price of 12.5 passes 1250.0
                // to formatDecimal.
                quickRequest.item_price = StringHelper.formatDecimal(bean.price * 100)
            }
        }
    }

    private fun showDispatchPicker(view: View) {
        LogUtil.log("ST--->", "点击")
        val list = ArrayList<DispatchingEntity>()
        // Each option is marked selected when its label equals the text currently shown, so the
        // picker opens with the current choice checked.
        list.add(DispatchingEntity(binding.tvDispatchingWay.text.toString() == "买家自提", "买家自提"))
        list.add(DispatchingEntity(binding.tvDispatchingWay.text.toString() == "商家配送", "商家配送"))
        AnyLayerDia.getInstance().showDispatchingWayPopup(this, list) { ss ->
            applyDispatchChoice(ss)
        }
    }

    private fun applyDispatchChoice(ss: Array<String>) {
        // Only the first element of the picker result is used. It is shown as-is and compared with
        // the first option string.
        binding.tvDispatchingWay.text = ss[0]
        // The first option hides the address block and clears the address id on both requests. Any
        // other string counts as delivery and sends the stored addressId, which is still null if
        // no address was loaded or chosen.
        if (ss[0] == "买家自提") {
            binding.layoutAddress.visibility = View.GONE
            cartRequest.shipping_type = "2"
            quickRequest.shipping_type = "2"
            quickRequest.address_id = ""
            cartRequest.address_id = ""
        } else {
            cartRequest.shipping_type = "1"
            quickRequest.shipping_type = "1"
            binding.layoutAddress.visibility = View.VISIBLE
            quickRequest.address_id = addressId
            cartRequest.address_id = addressId
        }
    }

    private fun submitOrder(view: View) {
        // "quick" orders are created directly, all others from the cart
        val isQuick = tag == "quick"
        if (isQuick) {
            // Note text is copied from the label only at submit time, so popup edits reach the
            // request here.
            if (binding.tvNote.text.toString().isNotEmpty()) {
                quickRequest.note = binding.tvNote.text.toString()
            } else {
                quickRequest.note = ""
            }
            // Quick fees come from the raw input text, while the total comes from totalFee rounded
            // to two decimals by formatTwoDecimals.
            quickRequest.shipping_fee = StringHelper.toCents(binding.etFreightFree.text.toString())
            quickRequest.other_fee = StringHelper.toCents(binding.etOtherFree.text.toString())
            quickRequest.total_fee = StringHelper.toCents(StringHelper.formatTwoDecimals(totalFee))
            mModel.submitQuickOrder(quickRequest)
        } else {
            val ss = cartRequest.note
            if (binding.tvNote.text.toString().isNotEmpty()) {
                cartRequest.note = binding.tvNote.text.toString()
            } else {
                cartRequest.note = ""
            }
            cartRequest.shipping_fee = StringHelper.toCents(binding.etFreightFree.text.toString().replace("\\,", ""))
            cartRequest.other_fee = StringHelper.toCents(binding.etOtherFree.text.toString().replace("\\,", ""))
            // The cart total is read back from the label that recalcTotal last wrote.
            cartRequest.total_fee = StringHelper.toCents(binding.tvTotalFee.text.toString().replace("\\,", ""))
            // The result arrives later through data(), which leaves this screen on success. A
            // failure only shows a toast, and the form stays as filled.
            mModel.submitCartOrder(cartRequest)
        }
    }

    private fun openAddressPage(view: View) {
        // A visible address block means an address is loaded, so the manage page opens. Otherwise
        // the edit page opens in add mode. An AddressItemEntity posted on the EventBus is then
        // handled by onEventMainThread.
        if (binding.layoutAddressInfo.visibility == View.VISIBLE) {
            startActivity(Intent(this, ShippingAddressManageActivity::class.java))
        } else {
            val intent = Intent(this, ShippingAddressEditActivity::class.java)
            intent.putExtra("STATUS", "add")
            startActivity(intent)
        }
    }

    private fun showNoteEditor(view: View) {
        showEditNotePopup(binding.tvNote.text.toString())
    }

    private fun toggleNoteExpand(view: View) {
        // The state is kept in the toggle's own label. The collapsed label expands the note to
        // unlimited lines; any other label collapses it back to one.
        if (binding.tvExpand.text == "展开") {
            binding.tvNote.maxLines = Integer.MAX_VALUE
            binding.tvExpand.text = "收起"
        } else {
            binding.tvNote.maxLines = 1
            binding.tvExpand.text = "展开"
        }
    }

    private fun recalcTotal() {
        // Example: goods 30.0, shipping 5.0 and other 2.5 give 37.5, shown without grouping
        // separators.
        totalFee = otherFee + shippingFee + goodsTotal
        binding.tvTotalFee.text = StringHelper.formatNumberNoGrouping(totalFee)
    }

    /**
     * Receives the same mixData instance on every update, so both the address and the order result
     * are checked on each call.
     */
    override fun data(mixData: ConfirmOrderMixData) {
        showContentView()
        mixData.addressItemEntity?.let { item ->
            if (item.detail_address != null) {
                binding.layoutAddressInfo.visibility = View.VISIBLE
                binding.viewAddressBg.setBackgroundResource(R.drawable.ic_left_width_red_one)
                binding.layoutNoAddress.visibility = View.GONE
                binding.tvRecipient.text = item.recipient
                binding.tvPhone.text = item.phone
                hasAddress = true
                binding.tvAddress.text = "${item.province}  ${item.city}  ${item.detail_address}"
                // The id is only remembered here; the requests do not get it until delivery is
                // picked or an event arrives.
                addressId = item.id.toString()
            } else {
                hasAddress = false
                binding.viewAddressBg.setBackgroundResource(R.drawable.ic_left_account_order_1)
                binding.layoutAddressInfo.visibility = View.GONE
                binding.layoutNoAddress.visibility = View.VISIBLE
            }
        }

        if (mixData.addressItemEntity == null) {
            hasAddress = false
            binding.viewAddressBg.setBackgroundResource(R.drawable.ic_left_account_order_1)
            binding.layoutAddressInfo.visibility = View.GONE
            binding.layoutNoAddress.visibility = View.VISIBLE
        }

        // Non-null only after a successful submit. The result is forwarded to the next screen and
        // this one finishes.
        mixData.sellerAndBuyerTouchingEntity?.let { entity ->
            val intent = Intent(this@ConfirmOderFormActivity, MakeOrderFormActivity::class.java)
            intent.putExtra("entity", entity)
            startActivity(intent)
            finish()
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread for each posted AddressItemEntity. Unlike data(), it writes the id
     * into both requests at once, even while the first dispatch option is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: AddressItemEntity) {
        LogUtil.log("ST--->entity", "回调")
        binding.layoutAddressInfo.visibility = View.VISIBLE
        binding.viewAddressBg.setBackgroundResource(R.drawable.ic_left_width_red_one)
        binding.layoutNoAddress.visibility = View.GONE
        binding.tvRecipient.text = entity.recipient
        binding.tvPhone.text = entity.phone
        hasAddress = true
        binding.tvAddress.text = "${entity.province}  ${entity.city}  ${entity.detail_address}"
        addressId = entity.id.toString()
        quickRequest.address_id = addressId
        cartRequest.address_id = addressId
    }

    private fun showEditNotePopup(s: String) {
        val editText = EditNotePopup(this)
        // The popup is filled with the current note in onShow, and its result comes back through
        // the data callback set after show().
        XPopup.Builder(this)
            .autoOpenSoftInput(true).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow() {
                    editText.setEtContent(s)
                }

                override fun onDismiss() {}
            })
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(editText)
            .show()

        editText.setOnDataCallBack { s ->
            applyNoteText(s)
        }
    }

    private fun applyNoteText(s: String) {
        binding.tvNote.text = s
        // Line count is only known after layout, so the ellipsis check is posted to run once the
        // new text is laid out.
        binding.tvNote.post { updateNoteEllipsis() }
    }

    private fun updateNoteEllipsis() {
        // With more than one line, the note is kept to one line ending in an ellipsis and the
        // expand toggle is shown; otherwise the toggle is hidden.
        if (binding.tvNote.lineCount > 1) {
            LogUtil.log("ST--->", "行数大于1")
            binding.tvNote.maxLines = 1
            binding.tvNote.ellipsize = TextUtils.TruncateAt.END
            binding.tvExpand.visibility = View.VISIBLE
        } else {
            binding.tvNote.maxLines = 1
            LogUtil.log("ST--->", "行数小于1")
            binding.tvExpand.visibility = View.GONE
        }
    }
}
