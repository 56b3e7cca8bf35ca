/*
 * Runs a dialog-styled screen that builds or edits one order line item: a tree name from a chooser
 * screen, spec ranges with plant type and quality labels, a count, a unit price, a total and
 * photos. For an edit, a sticky TouchingPopupEditEntity arrives when init registers with EventBus,
 * and its item fills the fields and specMap. One number pad writes into a shared input field, and
 * priceMode ("sb0", "sb1", "sb2") decides whether the confirmed value becomes the unit price, the
 * count or the total. Entering a total derives priceDiff, tag and favourableText. Confirm copies
 * the state into a CreateOrderFormItem, checks it with validateItem, posts it as a sticky
 * TouchingPopupEntity and finishes. Picked photos go through UploadPresenter and come back one
 * path at a time in onUploadSuccess.
 */
package com.selvano.android.mytreewarehouse.special

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.widget.numberkeyboard.KeyboardUtil
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.selvano.android.R
import com.selvano.android.base.BaseDialogActivity
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CacheHelper
import com.selvano.android.common.CommonHelper
import com.selvano.android.databinding.TouchingPopupBinding
import com.selvano.android.find.treedetail.TicketCoverActivity
import com.selvano.android.globaldata.TreeNamesAttr
import com.selvano.android.http.UploadPresenter
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity
import com.selvano.android.mytreewarehouse.adapter.SpecAdapter
import com.selvano.android.mytreewarehouse.event.DeleteImageEvent
import com.selvano.android.mytreewarehouse.event.TouchingPopupEditEntity
import com.selvano.android.mytreewarehouse.event.TouchingPopupEntity
import com.selvano.android.treeshopping.bean.CreateOrderFormItem
import com.selvano.android.treeshopping.bean.GoodsAttributeBean
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity
import com.selvano.android.util.DialogManager
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.StringHelper
import com.selvano.android.util.UploadFileUtil
import com.selvano.android.widget.dialog.popwind.SpecificationPopup
import com.selvano.android.widget.photo.PhotoHelper
import com.selvano.android.widget.photo.util.PhotoUtil
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.adapter.McImgListAdapter
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration
import java.util.TreeMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * Implements UploadPresenter.UploadInterface so UploadPresenter reports each finished upload here;
 * init is the override where all setup runs.
 */
class TouchingPopupDialogAc : BaseDialogActivity<TouchingPopupBinding>(), UploadPresenter.UploadInterface {
    /**
     * Drives the photo strip; initView makes it horizontal before attaching it.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this@TouchingPopupDialogAc)
    }
    /**
     * plantType and quality hold display labels such as "A(精品)", not codes. Confirm turns them
     * into codes with labelToCode, and the edit event turns incoming codes back with codeToLabel.
     */
    private var plantType: String? = null
    private var quality: String? = null

    /**
     * Its data list, not specMap, is what confirm reads to build item_attr.
     */
    private val specAdapter by lazy {
        SpecAdapter()
    }

    /**
     * Refilled from specMap each time the spec chooser opens; as a TreeMap it holds that copy in
     * key order.
     */
    private val oldSpecMap = TreeMap<String, PublishAskToBuyRequest.ModelValuesEntity>()
    private var specPopup: SpecificationPopup? = null

    /**
     * Keyed by each spec's number, which matches model_param_number in specAdapter rows, and kept
     * in insertion order. The spec chooser gets its keys from here, and fillAdapterFromMap draws
     * its rows from here.
     */
    private val specMap: LinkedHashMap<String, PublishAskToBuyRequest.ModelValuesEntity> by lazy {
        LinkedHashMap<String, PublishAskToBuyRequest.ModelValuesEntity>()
    }

    /**
     * Maps each ModelValuesEntity to a GoodsAttributeBean in map order, then hands the whole list
     * to specAdapter. The hand-off sits inside the loop, so an empty map leaves the adapter's rows
     * and recySpec's visibility as they were.
     */
    private fun fillAdapterFromMap() {
        val list = ArrayList<GoodsAttributeBean>()
        specMap.values.forEachIndexed { index, it ->
            list.add(GoodsAttributeBean().apply {
                unit = it.unit
                model_param_name = it.name
                model_param_number = it.number
                sortIndex = it.sortIndex
                model_param_value_end = it.value_end
                model_param_value = it.value
            })
            // True only on the last entry; with three specs it fires at index 2, once the list is
            // complete.
            if (index + 1 == specMap.size) {
                specAdapter.setNewData(list)
                binding.recySpec.visibility = View.VISIBLE
            }
        }

    }

    /**
     * priceDiff is the adjustment per unit, (real total − unit price × count) / count. totalReal
     * is the line total that confirm writes as item_total_real.
     */
    private var priceDiff = 0.00
    private var totalReal = 0.00
    private lateinit var headerView: View
    /**
     * When true, initView clears the form and titles it as a new item.
     */
    private var isAdd = false
    private var itemName: String? = null
    private var latinNumber: String? = null
    private var skuNumber: String? = null
    /**
     * Number shown after the title prefix. initView increments it once, and an edit event
     * overwrites it with the event's position.
     */
    private var count = 0
    /**
     * 0 selects the purchase title and count label; any other value selects the sale ones.
     */
    private var flag = 0
    private var titlePrefix: String? = null
    private var isEdit = false
    /**
     * "A" after a typed total differs from unit price × count, "B" when the total follows the
     * plain product; copied into the item on confirm.
     */
    private var tag = "B"
    /**
     * Set only by recalcPriceDiff, from the unit price that the sb0 entry caches.
     */
    private var priceUnadjust = ""
    private var favourableText = ""
    private var priceMode = ""
    /**
     * Stays -1 for a new item. An edit event sets it, and confirm and delete post it back.
     */
    private var position = -1
    /**
     * Uploaded photo paths. An edit event replaces it with the incoming item's credential list,
     * which is also handed to picAdapter.
     */
    private var imageList =  ArrayList<String>()
    private var baseName = ""


    private val picAdapter: McImgListAdapter by lazy {
        McImgListAdapter()
    }


    /**
     * Derives priceDiff from a stored item. For item_total_real "110", item_price "10" and
     * item_count 10 it gives (110 − 100) / 10 = 1, so tvPriceAdjust shows the raised label with 1.
     * Equal totals give 0 and an empty label.
     */
    private fun updateFavourableText(item: CreateOrderFormItem) {
        priceDiff = (StringHelper.parseDoubleSafe(item.item_total_real) - StringHelper.parseDoubleSafe(item.item_price) * item.item_count) / item.item_count
        if (priceDiff > 0) {
            binding.tvPriceAdjust.text = "(已上调${StringHelper.formatTwoDecimals(Math.abs(priceDiff))})"
        } else if (priceDiff < 0) {
            binding.tvPriceAdjust.text = "(已优惠${StringHelper.formatTwoDecimals(Math.abs(priceDiff))})"
        } else {
            binding.tvPriceAdjust.text = ""
        }
        // Scales the per-unit difference back to the whole line using the count shown in tvCount,
        // so the edit event must set tvCount first; 1 × 10 gives a favourableText of 10.
        val temp = priceDiff * StringHelper.parseDoubleSafe(binding.tvCount.text.toString())
        favourableText = if (temp > 0) {
            "(已上调${StringHelper.formatPrice(Math.abs(temp))})"
        } else if (temp < 0) {
            "(已优惠${StringHelper.formatPrice(Math.abs(temp))})"
        } else ""
    }


    /**
     * Inflates one row that shows the quality and plant-type labels, each with its own delete
     * button. Each label's part is shown only when the label has more than one character, so null,
     * "" or a single character hides it.
     */
    private fun addSpecRow(quality: String?, plantType: String?) {
        val view = layoutInflater.inflate(R.layout.add_spec_row, binding.specContainer, false)

        val delete1 = view.find<TextView>(R.id.delete1)
        val delete2 = view.find<TextView>(R.id.delete2)

        val plantTypeText = view.find<TextView>(R.id.plantTypeText)
        val qualityText = view.find<TextView>(R.id.qualityText)

        val qualityRow = view.find<RelativeLayout>(R.id.qualityRow)
        val plantQualityRow = view.find<RelativeLayout>(R.id.plantQualityRow)

        // The quality label goes into plantTypeText inside plantQualityRow, and the plant-type
        // label goes into qualityText inside qualityRow.
        if (quality != null && quality.length > 1) {
            plantQualityRow.visibility = View.VISIBLE
            plantTypeText.text = quality
        } else {
            plantQualityRow.visibility = View.GONE
            plantTypeText.text = ""
        }
        if (plantType != null && plantType.length > 1) {
            qualityRow.visibility = View.VISIBLE
            qualityText.text = plantType
        } else {
            qualityRow.visibility = View.GONE
            qualityText.text = ""
        }

        // Clearing a field here makes labelToCode send "" for it on confirm. The row view itself
        // stays in specContainer.
        delete1.setOnClickListener { this.quality = null; plantQualityRow.visibility = View.GONE }
        delete2.setOnClickListener { this.plantType = null; qualityRow.visibility = View.GONE }
        // Each call replaces the earlier row, so specContainer shows the current values once.
        binding.specContainer.removeAllViews()
        binding.specContainer.addView(view)
    }


    /**
     * Marks the form as changed. It is called after a tree name is picked, after the spec chooser
     * returns changes, and when an edit event brings specs.
     */
    private fun highlightEdited() {
        binding.tvCancel.setTextColor(Color.parseColor("#ff6666"))
        binding.tvConfirm.setBackgroundColor(Color.parseColor("#00ae66"))
    }


    /**
     * Callers run this only when both count and unit price parse above 0. In sb0 the total is
     * count × unit price and any adjustment is dropped: 5 × 12.5 gives 62.5, priceDiff 0 and tag
     * "B". In sb1 a positive priceDiff is kept per unit: unit price 10, priceDiff 2 and count 3
     * give (10 + 2) × 3 = 36.
     */
    private fun updateTotalPrice() {
        val totalPrice = StringHelper.parseDoubleSafe(binding.tvCount.text.toString()) * StringHelper.parseDoubleSafe(binding.tvUnitPrice.text.toString())
        if (priceMode == "sb0") {

            binding.tvTotalPrice.setTextColor(Color.parseColor("#EF6931"))
            binding.tvTotalPrice.text = StringHelper.formatTwoDecimals(totalPrice)
            priceDiff = 0.0
            totalReal = totalPrice
            tag = "B"
            favourableText = ""
        } else if (priceMode == "sb1") {
            // In this branch tag and favourableText keep the values from the last total entry.
            if (priceDiff > 0) {
                totalReal = (StringHelper.parseDoubleSafe(binding.tvUnitPrice.text.toString()) + priceDiff) * StringHelper.parseDoubleSafe(binding.tvCount.text.toString())
                binding.tvTotalPrice.setTextColor(Color.parseColor("#EF6931"))
                binding.tvTotalPrice.text = StringHelper.formatTwoDecimals(totalReal)
            } else {
                totalReal = totalPrice
                tag = "B"
                binding.tvTotalPrice.setTextColor(Color.parseColor("#EF6931"))
                binding.tvTotalPrice.text = StringHelper.formatTwoDecimals(totalPrice)
            }
        }
    }

    /**
     * Runs after a total is typed (sb2) and treats tvTotalPrice as the real total. For count 4,
     * unit price 25 and total 90: (90 − 100) / 4 = −2.5, so the discount label shows 2.5, tag
     * becomes "A" and favourableText carries 10.
     */
    private fun recalcPriceDiff() {
        if (binding.tvUnitPrice.text.toString() == null || binding.tvCount.text.toString() == null) return
        // This local shadows the field; the field itself is set two lines down through
        // this.totalReal.
        val totalReal = binding.tvTotalPrice.text.toString()
        val currentTotalPrice = StringHelper.parseDoubleSafe(binding.tvCount.text.toString()) * StringHelper.parseDoubleSafe(binding.tvUnitPrice.text.toString())
        priceDiff = (StringHelper.parseDoubleSafe(totalReal) - currentTotalPrice) / StringHelper.parseDoubleSafe(binding.tvCount.text.toString())
        this.totalReal = StringHelper.parseDoubleSafe(binding.tvTotalPrice.text.toString())
        LogUtil.debug("真实价钱", this.totalReal.toString())
        LogUtil.debug("ST--->差值", this.priceDiff.toString())

        if (priceDiff > 0) {
            binding.tvPriceAdjust.text = "(已上调${StringHelper.formatTwoDecimals(Math.abs(priceDiff))})"
            tag = "A"
        } else if (priceDiff < 0) {
            binding.tvPriceAdjust.text = "(已优惠${StringHelper.formatTwoDecimals(Math.abs(priceDiff))})"
            tag = "A"
        } else {
            tag = "B"
            binding.tvPriceAdjust.text = ""
        }

        val temp = priceDiff * StringHelper.parseDoubleSafe(binding.tvCount.text.toString())
        LogUtil.debug("ST--->浮动的价格的变化", "$temp")
        favourableText = if (temp > 0) {
            "(已上调${StringHelper.formatPrice(Math.abs(temp))})"
        } else if (temp < 0) {
            "(已优惠${StringHelper.formatPrice(Math.abs(temp))})"
        } else {
            ""
        }
        // Takes the first element of what CacheHelper.getSbTotalPrice returns, which the sb0 entry
        // saves. The !! throws if nothing is cached.
        priceUnadjust = StringHelper.toCents(CacheHelper.getSbTotalPrice()!![0])
    }

    /**
     * A saved bundle wins over the intent. Bundle.getInt and getBoolean return 0 or false for a
     * missing key, so the intent defaults apply only when there is no bundle.
     */
    private fun getDataFromIntentOrSavedInstance(savedInstanceState: Bundle?) {
        flag = savedInstanceState?.getInt("flag") ?: intent.getIntExtra("flag", 0)
        count = savedInstanceState?.getInt("count") ?: intent.getIntExtra("count", 0)
        isAdd = savedInstanceState?.getBoolean("isAdd") ?: intent.getBooleanExtra("isAdd", false)

    }

    /**
     * Only these three values go into the bundle, under the same keys that
     * getDataFromIntentOrSavedInstance reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("flag", flag)
        outState.putInt("count", count)
        outState.putBoolean("isAdd", isAdd)
    }

    /**
     * Must run before initViewListener, which uses the lateinit headerView created here. It sets
     * up the photo strip and spec list, picks the title prefix from flag, and wires the number
     * pad.
     */
    private fun initView() {
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyChoosePic.layoutManager=(this.linearLayoutManager)
        // Used as the strip's footer "add" cell. It starts hidden while the separate addPicLayout
        // is shown, because there are no photos yet.
        headerView = layoutInflater.inflate(R.layout.item_rv_add_img, binding.recyChoosePic, false)
        picAdapter.openLoadAnimation(5)
        headerView.visibility = View.GONE
        binding.addPicLayout.visibility = View.VISIBLE
        picAdapter.addFooterView(headerView)
        binding.recyChoosePic.adapter=(picAdapter)
        binding.recySpec.layoutManager =(LinearLayoutManager(this))
        binding.recySpec.addItemDecoration(DivItemDecoration(1, false))
        binding.recySpec.adapter =(specAdapter)
        binding.specLayout.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(10f, "#00ae66", "#EDF7EF"))
        // A row's child click removes it from specMap by model_param_number as well as from the
        // adapter, so the next chooser opening does not offer it as already chosen.
        specAdapter.setOnItemChildClickListener { _, _, position ->
            specMap.remove(specAdapter.data[position].model_param_number)
            specAdapter.data.removeAt(position)
            specAdapter.notifyItemRemoved(position)
        }


        if (flag == 0) {
            titlePrefix = "采购商品"
            binding.tvCountLabel.text = "采购数量"
        } else {
            titlePrefix = "销售商品"
            binding.tvCountLabel.text = "销售数量"
        }
        // Runs on every initView, so an intent count of 2 gives a title ending in 3.
        count++
        if (isAdd) {
            isEdit = false
            resetForm()
            LogUtil.debug("ST--->执行清除", "执行")
            binding.tvTitle.text = (titlePrefix+count)
        }
        LogUtil.debug("ST--->执行初始化", "执行")
        // One keyboard serves all three fields. The field tapped last sets priceMode, and the OK
        // handler uses it to choose where the input goes.
        val util = KeyboardUtil(this)
        // Hides the pad, then writes the shared input into the field that opened it.
        util.setOnOkClick {
            binding.keyboardLayout.visibility = View.GONE
            when (priceMode) {
                "sb0" -> {
                    // Rounds to 2 places, half up, then drops trailing zeros. "12.345" becomes
                    // "12.35", "12.50" becomes "12.5" and "100" stays "100". An empty or
                    // non-numeric input (a lone ".") gives "0".
                    binding.tvUnitPrice.text = StringHelper.formatTwoDecimals(StringHelper.parseDoubleSafe(binding.etKeyboardInput.text.toString()))

                    // Caches the formatted unit price so that recalcPriceDiff can derive
                    // priceUnadjust from it. A new unit price also blanks the adjustment label.
                    if (binding.tvUnitPrice.text.toString() != null && binding.tvUnitPrice.text.toString().isNotEmpty()) {
                        CacheHelper.saveSbTotalPrice(binding.tvUnitPrice.text.toString())
                        binding.tvPriceAdjust.text = ""
                    }
                    // With either value at 0, or empty so it parses as 0, the total keeps its old
                    // text.
                    if (StringHelper.parseDoubleSafe(binding.tvCount.text.toString()) > 0 && StringHelper.parseDoubleSafe(binding.tvUnitPrice.text.toString()) > 0) {
                        updateTotalPrice()
                    }
                }
                "sb1" -> {
                    // The count is whole units: a fraction typed with the pad's dot key is dropped.
                    binding.tvCount.text = StringHelper.parseDoubleSafe(binding.etKeyboardInput.text.toString()).toInt().toString()

                    // Same guard as for the unit price: the total is recomputed only when both
                    // values are positive.
                    if (StringHelper.parseDoubleSafe(binding.tvCount.text.toString()) > 0 && StringHelper.parseDoubleSafe(binding.tvUnitPrice.text.toString()) > 0) {
                        updateTotalPrice()
                    }
                }
                "sb2" -> {
                    // A typed total is shown as entered, and recalcPriceDiff turns the gap between
                    // it and count × unit price into the per-unit adjustment.
                    binding.tvTotalPrice.text = StringHelper.formatTwoDecimals(StringHelper.parseDoubleSafe(binding.etKeyboardInput.text.toString()))
                    binding.tvTotalPrice.setTextColor(Color.parseColor("#EF6931"))
                    recalcPriceDiff()
                }
            }
        }
        // Each of the three fields sets the mode and label, preloads its current text into the
        // shared input and opens the pad.
        binding.tvUnitPrice.setOnClickListener {
            priceMode = "sb0"
            binding.tvInputLabel.text = "商品单价"
            binding.etKeyboardInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.etKeyboardInput.setText(binding.tvUnitPrice.text.toString())
            showKeyboard(util)
        }

        binding.tvCount.setOnClickListener {
            priceMode = "sb1"
            binding.tvInputLabel.text = "商品数量"
            binding.etKeyboardInput.setText(binding.tvCount.text.toString())
            // Only the count uses a decimal-free input type. The total entry leaves inputType as
            // the last field set it.
            binding.etKeyboardInput.inputType = InputType.TYPE_CLASS_NUMBER
            showKeyboard(util)
        }

        binding.totalPriceLayout.setOnClickListener {
            priceMode = "sb2"
            binding.tvInputLabel.text = "商品总价"
            binding.etKeyboardInput.setText(binding.tvTotalPrice.text.toString())
            showKeyboard(util)
        }
        // Returning false lets the EditText still handle the touch after the pad is reattached.
        binding.etKeyboardInput.setOnTouchListener { _, _ ->
            util.attachTo(binding.etKeyboardInput)
            false
        }
        // Keeps the shared input to one short line and stops long-press and text selection on it.
        binding.etKeyboardInput.maxLines = 1
        binding.etKeyboardInput.maxEms = 7
        binding.etKeyboardInput.isLongClickable = false
        binding.etKeyboardInput.setTextIsSelectable(false)
        // blocks the copy/paste selection menu on the input field
        binding.etKeyboardInput.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false here is what stops the action mode from starting.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }

    }


    /**
     * Must run after initView, because headerView is lateinit and is assigned there.
     */
    private fun initViewListener() {

        headerView.setOnClickListener {
            // Passes the free photo slots, 4 − imageList.size; with one photo the chooser is
            // offered 3.
            DialogManager.showChoosePhotoDialog(this@TouchingPopupDialogAc,4-imageList.size)
        }

        // The visibility rule after removal, also used in onUploadSuccess, the edit event and
        // DeleteImageEvent: 4 or more photos hide both add controls, 0 shows only addPicLayout,
        // and 1 to 3 show only the footer cell.
        picAdapter.setOnItemChildClickListener { adapter, view, position ->
            picAdapter.remove(position)
            if (imageList.size >= 4) {
                headerView.visibility = View.GONE
                binding.addPicLayout.visibility = View.GONE
            } else {
                if (imageList.size == 0) {
                    binding.addPicLayout.visibility = View.VISIBLE
                    headerView.visibility = View.GONE
                } else {
                    binding.addPicLayout.visibility = View.GONE
                    headerView.visibility = View.VISIBLE
                }
            }
        }

        // Opens the viewer on the tapped photo; indexOfImage gives 0 when the path is not in
        // imageList.
        picAdapter.setOnItemClickListener { _, _, position ->
              val item = picAdapter.data[position]
              startActivity<TicketCoverActivity>(
                  "data" to imageList,
                  "position" to indexOfImage(item as String),
                  "isDelete" to true
              )

        }


        // Both the name text and its layout start the chooser with request code 200, which
        // onActivityResult handles.
        binding.tvTreeName.setOnClickListener {
            startActivityForResult(Intent(this@TouchingPopupDialogAc, ChooseMiaomuNameActivity::class.java), 200)
        }

        binding.chooseTreeLayout.setOnClickListener {
            startActivityForResult(Intent(this@TouchingPopupDialogAc, ChooseMiaomuNameActivity::class.java), 200)
        }

        // Copies specMap into oldSpecMap and its keys, in map order, into the array passed to the
        // popup. The popup opens only after a tree name is set, and a null skuNumber is sent as
        // "0".
        binding.tvChooseSpec.setOnClickListener {
            oldSpecMap.clear()
            // Stays an empty array when there are no specs, so the loop below writes nothing.
            var keys = arrayOf<String?>()
            if (specMap != null && specMap.isNotEmpty()) {
                keys = arrayOfNulls(specMap.size)
            }
            for ((i, entry) in specMap.entries.withIndex()) {
                val key = entry.key
                val value = entry.value
                oldSpecMap[key] = value
                keys[i] = key

                LogUtil.debug("ST--->旧的规格", key)
            }
            if (itemName != null) {
                specPopup = SpecificationPopup(this@TouchingPopupDialogAc,
                    skuNumber ?: "0",
                    keys,
                    plantType,
                    quality)
                // The popup's confirm hands its values to a callback; this screen reads them on dismiss.
                specPopup!!.setOnDataCallBack { _, _, _, _ -> }
                // The callback records the popup's specs and labels when it shows, then compares
                // them with the state at dismiss. The != checks use equals.
                XPopup.Builder(this@TouchingPopupDialogAc)
                    .hasShadowBg(false)
                    .setPopupCallback(object : SimpleCallback() {
                        // State captured in onShow, used to tell in onDismiss whether anything
                        // changed.
                        var specMapTemp: LinkedHashMap<String, PublishAskToBuyRequest.ModelValuesEntity>? = null
                        var plantTypeTemp: String? = null
                        var qualityTemp: String? = null
                        override fun onShow() {
                            specMapTemp = specPopup?.getSpecMap()
                            plantTypeTemp = specPopup?.getPlantType()
                            qualityTemp = specPopup?.getQuality()
                        }

                        override fun onDismiss() {
                            // specMap and both labels are replaced from the popup on every
                            // dismiss. The list, the label row and the highlight are redrawn only
                            // when the comparison shows a change.
                            specMap.clear()
                            specPopup?.getSpecMap()?.let { specMap.putAll(it) }
                            this@TouchingPopupDialogAc.plantType = specPopup?.getPlantType()
                            this@TouchingPopupDialogAc.quality = specPopup?.getQuality()
                            if (specPopup!=null && (specPopup?.getSpecMap()!=specMapTemp
                                        ||this@TouchingPopupDialogAc.plantType!=plantTypeTemp
                                        ||this@TouchingPopupDialogAc.quality!=qualityTemp)){
                                fillAdapterFromMap()
                                addSpecRow(this@TouchingPopupDialogAc.quality,this@TouchingPopupDialogAc.plantType)
                                highlightEdited()
                                LogUtil.debug("ST--->执行确定","${specMapTemp==specPopup?.getSpecMap()}")
                            }
                        }

                    })
                    .asCustom(specPopup)
                    .show()
            } else {
                ToastUtil.show(this@TouchingPopupDialogAc, "请先选择苗木")
            }
        }


        // A blank count becomes 0, which validateItem rejects. tvCount is written only as an
        // integer string, by the sb1 entry, the edit event or resetForm's "".
        binding.tvConfirm.setOnClickListener {
            val lengthTemp = binding.tvCount.text.toString()
            var length = 0

            if (lengthTemp.trim { it <= ' ' } != "") {
                length = binding.tvCount.text.toString().toInt()
            }

            val item = CreateOrderFormItem().apply {
                latin_number = this@TouchingPopupDialogAc.latinNumber
                sku_number = this@TouchingPopupDialogAc.skuNumber
                item_name = this@TouchingPopupDialogAc.itemName
                // Only new items get a timestamp code. An edited item leaves it unset, and
                // TouchingPopupEntity carries isEdit and position to identify it.
                if (!isEdit) {
                    code = System.currentTimeMillis().toString()
                }
                item_price_unadjust = priceUnadjust
                item_favourable_price = favourableText
                item_count = length
                item_total_real = StringHelper.formatTwoDecimals(totalReal)
                item_price = binding.tvUnitPrice.text.toString()
                tag = this@TouchingPopupDialogAc.tag
            }
            val item_attr = ArrayList<GoodsAttributeBean>()

            // Attributes come from the adapter rows, and sortIndex is not copied. Rows failing
            // CommonHelper.isNonNegativePair are skipped. When isLessThan(value, end) is false,
            // the two bounds are swapped before the row is added.
            for (value in specAdapter.data) {
                val temp = GoodsAttributeBean()
                temp.unit = value.unit
                temp.model_param_name = value.model_param_name
                temp.model_param_number = value.model_param_number
                temp.model_param_value = value.model_param_value
                temp.model_param_value_end = value.model_param_value_end
                if(!CommonHelper.isNonNegativePair(temp.model_param_value,temp.model_param_value_end)) continue
                if(!CommonHelper.isLessThan(temp.model_param_value,temp.model_param_value_end)){
                    val cell = temp.model_param_value
                    temp.model_param_value = temp.model_param_value_end
                    temp.model_param_value_end = cell
                }
                item_attr.add(temp)
            }

            // Photos go out as credential type "5", with picAdapter's current data as the list.
            item.credential = OrderFormDetailsEntity.OrderBean.ItemsBean.CredentialBean().apply {
                type = "5"
                list = picAdapter.data
            }
            item.item_attr = item_attr
            // Labels go back to codes; a null or unknown label gives "".
            item.plant_type = labelToCode(this@TouchingPopupDialogAc.plantType)
            item.quality = labelToCode(this@TouchingPopupDialogAc.quality)


            // Posted sticky so that a subscriber registering after this screen finishes still
            // receives it.
            if (validateItem(item)) {
                EventBus.getDefault().postSticky(TouchingPopupEntity(item, position, isEdit))
                finish()
            }
        }
        // A cancel tag of "a" closes at once. Any other tag, including "b" or none, opens the
        // confirmation layer.
        binding.tvCancel.setOnClickListener {
            if (binding.tvCancel.getTag() == "a") {
                finish()
            } else {
                binding.confirmDialogLayout.visibility = View.VISIBLE
            }
        }

        binding.tvDialogCancel.setOnClickListener {
            binding.confirmDialogLayout.visibility = View.GONE
        }

        // Posts the position as a string ("-1" for a new item) under "item_position", then closes.
        binding.tvDialogConfirm.setOnClickListener {
            EventBus.getDefault().postSticky(Events("item_position",position.toString()))
            finish()
        }

        binding.ivAddPic.setOnClickListener {
            DialogManager.showChoosePhotoDialog(this@TouchingPopupDialogAc,4-imageList.size)
        }
    }

    /**
     * Checks in order: at least one attribute, a non-zero count, a unit price above 0, then a
     * tree, which is satisfied by either sku_number or a non-empty name text. The first failure
     * shows its toast, and the result is false.
     */
    private fun validateItem(item: CreateOrderFormItem): Boolean {
        LogUtil.debug("ST--->attr()", item.item_attr.toString())
        LogUtil.debug("ST--->attrSize()", item.item_attr.size.toString())
        LogUtil.debug("ST--->item.item_price()", item.item_price)
        var valid = false
        if (item.item_attr != null && item.item_attr.size > 0) {
            if (item.item_count == 0) {
                ToastUtil.show(this, "请输入数量")
            } else if (item.item_price != null && !(StringHelper.parseDoubleSafe(item.item_price) <= 0)) {
                if (item.sku_number == null && binding.tvTreeName.text.toString().isEmpty()) {
                    ToastUtil.show(this, "请选择苗木")
                } else {
                    valid = true
                }
            } else {
                ToastUtil.show(this, "请输入单价并且价格不能为0")
            }
        } else {
            ToastUtil.show(this, "规格最选1个,且最大值不能为0")
        }
        return valid
    }

    /**
     * Focusability is set before requestFocus so that the field can take focus once the pad is
     * shown.
     */
    private fun showKeyboard(util: KeyboardUtil) {
        util.attachTo(binding.etKeyboardInput)
        binding.etKeyboardInput.isFocusable = true
        binding.etKeyboardInput.isFocusableInTouchMode = true
        binding.etKeyboardInput.requestFocus()
        binding.keyboardLayout.visibility = View.VISIBLE
    }

    /**
     * Clears the chosen tree, specMap, count and unit price, and hides the spec list. specAdapter
     * is only notified, and its data list is not emptied here.
     */
    fun resetForm() {
        skuNumber = null
        latinNumber = null
        itemName = null
        binding.tvTreeName.text = ""
        specMap.clear()
        binding.recySpec.visibility = View.GONE
        specAdapter.notifyDataSetChanged()
        binding.tvCount.text = ""
        binding.tvUnitPrice.text = ""
        binding.tvTitle.text = (titlePrefix+count)
    }






    /**
     * Linear scan for the first equal path. A missing path gives 0, the same as the first photo.
     */
    fun indexOfImage(imageUrl: String): Int {
        var index = 0
        for (i in 0 until imageList.size) {
            if (imageUrl == imageList[i]) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Both permission outcomes close the layer currently shown by AnyLayerDia.
     */
    override fun getPermissionFailDo(per: Array<out String>?) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
    }

    override fun getPermissionSuccessDo(pers: Array<out String>) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
        pers.forEach {

        }
    }

    /**
     * Inverse of labelToCode for the same seven pairs; any other code, including null, gives "".
     */
    private fun codeToLabel(code: String?): String = when (code) {
        "jingping" -> "A(精品)"
        "yiban" -> "B-(一般)"
        "youzhi" -> "B+(良好)"
        "jiaocha" -> "C(较差)"
        "jiazhi" -> "假植苗"
        "dimiao" -> "地栽苗"
        "rongmiao" -> "容器苗"
        else -> ""
    }

    private fun labelToCode(label: String?): String = when (label) {
        "A(精品)" -> "jingping"
        "B-(一般)" -> "yiban"
        "B+(良好)" -> "youzhi"
        "C(较差)" -> "jiaocha"
        "假植苗" -> "jiazhi"
        "地栽苗" -> "dimiao"
        "容器苗" -> "rongmiao"
        else -> ""
    }

    /**
     * The order matters: flag, count and isAdd are read before initView uses them. Registering
     * after initView means a pending sticky edit event, delivered on registration, overwrites the
     * reset form. initViewListener needs headerView from initView.
     */
    override fun init(savedInstanceState: Bundle?) {
        getDataFromIntentOrSavedInstance(savedInstanceState)
        initView()
        EventBus.getDefault().register(this)
        initViewListener()
    }

    override fun getLayout(): Int = R.layout.touching_popup

    /**
     * Any result other than RESULT_OK returns here, so every branch below runs only on success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode!=Activity.RESULT_OK) return
        when {
            resultCode == Activity.RESULT_OK && requestCode == 200 -> {
                val namesAttr = data?.getSerializableExtra("TreeNamesAttr") as TreeNamesAttr
                highlightEdited()
                binding.tvCancel.tag = "b"
                LogUtil.debug("ST--->onActivityResult", namesAttr.toString())

                // Without both a number and a Latin number, the pick counts as a bare name: sku
                // and Latin numbers are cleared, and only the name is kept and shown.
                if (namesAttr.number == null || namesAttr.latin_number == null) {
                    this@TouchingPopupDialogAc.skuNumber = null
                    this@TouchingPopupDialogAc.latinNumber = null
                    namesAttr.base_name.apply { this@TouchingPopupDialogAc.baseName = namesAttr.base_name }
                    this@TouchingPopupDialogAc.itemName=namesAttr.base_name
                    binding.tvTreeName.text = namesAttr.base_name
                } else {
                    this@TouchingPopupDialogAc.skuNumber = namesAttr.number
                    this@TouchingPopupDialogAc.latinNumber = namesAttr.latin_number
                    this@TouchingPopupDialogAc.itemName = namesAttr.base_name
                    binding.tvTreeName.text = namesAttr.base_name

                }
            }
        }

        // A camera photo is compressed and sent to syncUploadUrl. Each album pick is compressed
        // and sent to uploadUrl, and each returns through onUploadSuccess.
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.code && resultCode == Activity.RESULT_OK) {//相机返回
            UploadPresenter.upload(this,this, UploadFileUtil.compressWithLuban(this, PhotoHelper.getPhotoPath()), UploadPresenter.syncUploadUrl)
        } else if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.code) {//相册返回
            PictureSelector.obtainMultipleResult(data).forEach {
                UploadPresenter.upload(this,this,UploadFileUtil.compressWithLuban(this, it.path),UploadPresenter.uploadUrl)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Fills the form from an item being edited. The title uses position + 1 while count takes the
     * raw position. specMap is rebuilt from item_attr, keyed by number and keeping sortIndex, so
     * the spec chooser starts from the stored specs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(event: TouchingPopupEditEntity) {
        LogUtil.debug("ST--->数据1", "$event")
        binding.tvTitle.text =  event.title
        this@TouchingPopupDialogAc.itemName=event.item.item_name
        binding.tvTreeName.text = event.item.item_name
        this@TouchingPopupDialogAc.skuNumber=event.item.sku_number

        binding.tvUnitPrice.text = event.item.item_price
        binding.tvCount.text = (event.item.item_count).toString()
        specAdapter.setNewData(event.item.item_attr)
        isEdit = event.isEdit
        position = event.position
        tag = event.item.tag
        // Stored codes become labels; an unknown or null code gives "", which addSpecRow hides.
        plantType = codeToLabel(event.item.plant_type)
        quality = codeToLabel(event.item.quality)
        totalReal = StringHelper.parseDoubleSafe(event.item.item_total_real)
        // The title prefix is chosen from event.status here, overriding the title set at the top
        // of this method.
        event.title = if (event.status == 0) "采购商品" else "销售商品"
        binding.tvTitle.text =  event.title + (event.position + 1)
        count = event.position
        if (isEdit) {
            binding.tvCancel.text = "删除"
            specMap.clear()
            if (specAdapter.data.size > 0) {
                for (value in specAdapter.data) {
                    val temp = PublishAskToBuyRequest.ModelValuesEntity()
                    temp.name = value.model_param_name
                    temp.number = value.model_param_number
                    temp.unit = value.unit
                    temp.value = value.model_param_value
                    temp.value_end = value.model_param_value_end
                    temp.setSortIndex(value.sortIndex)
                    specMap?.apply {
                        put(temp.number,temp)
                    }
                    // Set inside the loop, so the cancel tag and highlight change only when at
                    // least one attribute exists.
                    binding.tvCancel.tag = "b"
                    highlightEdited()
                }
            }
        }
        // Runs after tvCount has been set, because it reads the count from that view.
        updateFavourableText(event.item)
        binding.tvTotalPrice.text = event.item.item_total_real
        if (event.item.credential!=null) {
            // The credential list itself becomes imageList, so uploads and deletions act on that
            // same list.
            imageList = event.item.credential.list as ArrayList<String>
            picAdapter.setNewData(imageList)
            if (picAdapter.data.size >= 4) {
                headerView.visibility = View.GONE
                binding.addPicLayout.visibility = View.GONE
            } else {
                if (picAdapter.data.size == 0) {
                    binding.addPicLayout.visibility = View.VISIBLE
                    headerView.visibility = View.GONE
                } else {
                    binding.addPicLayout.visibility = View.GONE
                    headerView.visibility = View.VISIBLE
                }
            }
        }
        addSpecRow(quality,plantType)
        binding.tvTotalPrice.setTextColor(Color.parseColor("#EF6931"))
        // Clears every sticky event on the bus, not only this one, so the edit is not applied
        // again by a later registration.
        EventBus.getDefault().removeAllStickyEvents()

    }
    override fun uploadFailed() {
    }

    /**
     * The !! throws if the presenter reports a null path. After appending, the list is re-sent to
     * the adapter and the usual four-photo visibility rule is applied.
     */
    override fun onUploadSuccess(imgPath: String?) {
        imageList.add(imgPath!!)
        picAdapter.setNewData(imageList)
        picAdapter.setNotDoAnimationCount(picAdapter.itemCount - 2)
        if (imageList.size >= 4) {
            headerView.visibility = View.GONE
            binding.addPicLayout.visibility = View.GONE
        } else {
            if (imageList.size == 0) {
                binding.addPicLayout.visibility = View.VISIBLE
                headerView.visibility = View.GONE
            } else {
                binding.addPicLayout.visibility = View.GONE
                headerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removes the first photo whose path equals the event's URL. The loop breaks straight after
     * the removal, so no index is used after the list changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeleteImageEvent) {
        val url = event.imageUrl
        if (url != null) {
            for (i in imageList.indices) {
                if (imageList[i] == url) {
                    picAdapter.remove(i)
                    if (imageList.size >= 4) {
                        headerView.visibility = View.GONE
                        binding.addPicLayout.visibility = View.GONE
                    } else {
                        if (imageList.size == 0) {
                            binding.addPicLayout.visibility = View.VISIBLE
                            headerView.visibility = View.GONE
                        } else {
                            binding.addPicLayout.visibility = View.GONE
                            headerView.visibility = View.VISIBLE
                        }
                    }
                    break
                }
            }
        }
    }
}
