/*
 * Presents a product order sheet as a full-screen window anchored to the bottom. It takes its
 * product detail, optional extra specification and mode from a sticky PlaceOrderEvent. Registering
 * in onCreate hands that event over before initView runs. initView fills the sheet from that data.
 * onSubmitClick then gathers the specification rows, the footer value, the price and the quantity
 * into a ShoppingCartAddEntity. In mode 0 the entity is added to the cart; in any other mode it
 * becomes a one-item quick order opened in ConfirmOderFormActivity.
 */
package com.selvano.android.find.treedetail

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.chhd.customkeyboard.CustomKeyboard
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.adapter.SpecificationAdapter
import com.selvano.android.databinding.TreePlaceAnOrderBinding
import com.selvano.android.find.bean.PlaceOrderEvent
import com.selvano.android.find.bean.TreeApperenceAttrBean
import com.selvano.android.find.treedetail.bean.TreeDetailResponse
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.SeedlingModelParamsBean
import com.selvano.android.treeshopping.ConfirmOderFormActivity
import com.selvano.android.treeshopping.bean.GoodsAttributeBean
import com.selvano.android.treeshopping.bean.ShoppingCartAddEntity
import com.selvano.android.treeshopping.bean.ShoppingCartIntentEntity
import com.selvano.android.treeshopping.bean.TreeGoodsBean
import com.selvano.android.util.DrawableHelper
import com.selvano.android.util.StringHelper
import com.selvano.android.util.TrackUtil
import com.selvano.android.widget.NumberAddSubViewBig
import com.selvano.android.widget.PickerView.MyPickerView
import com.selvano.android.yunxin.yxactivity.Events
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 下单弹框
 */
class PlaceAnOrderAc : BaseKtActivity() {
    private lateinit var binding: TreePlaceAnOrderBinding
    private var adapter: SpecificationAdapter? = null
    /**
     * Product detail from the sticky event; initView and onSubmitClick dereference it with !!, so
     * the event must arrive before onCreate reaches initView.
     */
    private var response: TreeDetailResponse? = null
    /**
     * Optional extra specification; when null no footer row is added and specValueView is never
     * assigned.
     */
    private var specAttr: TreeApperenceAttrBean? = null
    /**
     * Assigned only inside the footer branch of initView; onSubmitClick reads it only after
     * checking specAttr != null.
     */
    private lateinit var specValueView: TextView
    /**
     * Mirrors the quantity view, starting at 1 in initView and updated by its change listener.
     */
    private var quantity: Int = 0
    /**
     * Taken from the event's position: 0 means add to cart, any other value means quick order.
     */
    private var mode: Int = 0

    /**
     * Reused for every submit; its qty, price and attribute fields are overwritten each time
     * before being read.
     */
    private val cartEntity = ShoppingCartAddEntity()
    private val attributes = ArrayList<GoodsAttributeBean>()


    /**
     * Holds exactly one entry per submit, the reused intentEntity, and is sent whole as the intent
     * extra.
     */
    private val orderEntities = ArrayList<ShoppingCartIntentEntity>()
    private val goodsList = ArrayList<TreeGoodsBean>()
    private val intentEntity = ShoppingCartIntentEntity()

    private fun onBackClick(v: View?) {
        finish()
    }

    /**
     * Rebuilds the attribute list from scratch, then stops at the first failed check: fewer than
     * two attributes, or a price that is missing, non-numeric or not above zero.
     */
    private fun onSubmitClick(v: View?) {
        cartEntity.qty = quantity.toString()
        cartEntity.latin_number = response!!.latin_number
        cartEntity.sku_number = response!!.sku_number
        attributes.clear()
        for (it in adapter!!.data) {
            var start = 0.0
            var end = 0.0
            // A range counts only when both ends are non-empty; a trailing ".0" is stripped before
            // parsing, so "12.0" parses as 12.
            if (it.value_begin?.isNotEmpty() == true && it.value_end?.isNotEmpty() == true) {
                start = it.value_begin?.replace("\\.0$".toRegex(), "")?.toDouble() ?: 0.0
                end = it.value_end?.replace("\\.0$".toRegex(), "")?.toDouble() ?: 0.0
            }
            // Rows with an empty end or both ends at zero are left out of the attributes.
            if (start == 0.0 && end == 0.0) {
                LogUtil.log("ST--->", "循环退出")
                continue
            }
            val bean = GoodsAttributeBean()
            bean.model_param_name = it.name
            bean.model_param_number = it.number
            // Puts the smaller number first whatever order the user typed: begin "12.0" and end
            // "8" give value "8" and value_end "12.0"; when both are equal, value_end is used for
            // both fields.
            if (start < end) {
                bean.model_param_value = it.value_begin
            } else {
                bean.model_param_value = it.value_end
            }
            if (start > end) {
                bean.model_param_value_end = it.value_begin
            } else {
                bean.model_param_value_end = it.value_end
            }
            bean.unit = it.unit

            attributes.add(bean)
        }
        // The footer specification is a single value, so it is stored as both the start and the
        // end of the range.
        if (specAttr != null && specValueView.text.toString()?.isNotEmpty() == true){
            val bean = GoodsAttributeBean()
            bean.model_param_name = specAttr!!.name
            bean.model_param_number = specAttr!!.number
            bean.model_param_value = specValueView.text.toString()
            bean.model_param_value_end = specValueView.text.toString()
            bean.unit = specAttr!!.unit
            attributes.add(bean)

        }
        if (binding.editText.text.toString()?.isNotEmpty()==true){
            cartEntity.price = if (mode==0){
                StringHelper.toCents(binding.editText.text.toString())
            }else{
                binding.editText.text.toString()
            }

        }else{
            cartEntity.price = "0"
        }
        cartEntity.attribute = attributes

        // The price check parses the raw text again: the elvis binds before the comparison, so
        // empty or non-numeric input counts as 0.0 and is rejected.
        if (attributes.size < 2) {
            ToastUtil.show(this, "最少填写两个规格")

        }else if (binding.editText.text.toString().toDoubleOrNull() ?:0.0 <=0 ){
            ToastUtil.show(this, "价钱不可以为空或者为0")
        }
        else {
            if (mode==0){
                val props = HashMap<String, String>()

                props.put("sku", cartEntity.sku_number )
                props.put("name", response!!.base_name)
                props.put("qty", cartEntity.qty)
                props.put("price", cartEntity.price)
                TrackUtil.onEvent(this, "mc_tree_detail_add_car", "苗木详情加购", props)
                // Tracking fires before this check; without company permission nothing is sent and
                // the sheet stays open.
                val permit = UserBiz.isEnableCompany()
                if (permit) {
                    NetRequestHelper.getInstance().addToCart(cartEntity)
                    EventBus.getDefault().post(Events("refresh_tree_details"))
                    finish()
                }
            }else{

                // Both lists are emptied so a repeated submit builds a fresh single-item order.
                orderEntities.clear()
                goodsList.clear()
                orderEntities.clear()

                // Price and quantity are parsed from the cart entity; the price text already
                // passed the positive-number check above.
                goodsList.add(TreeGoodsBean(false, false,
                        20190209,
                        response!!.base_name,
                        "",
                        cartEntity.sku_number,
                        cartEntity.price.toDouble(),
                        cartEntity.qty.toInt(),
                        20190209,
                        response!!.main_image,
                        false,
                        false,
                        cartEntity.attribute,
                        0,
                        response!!.inventory.toInt(),
                        cartEntity.latin_number
                ))

                intentEntity?.list = goodsList
                intentEntity?.companyName = response!!.company_name

                orderEntities.add(intentEntity)
                val props = HashMap<String, String>()

                props.put("sku", cartEntity.sku_number )
                props.put("name", response!!.base_name)
                props.put("qty", cartEntity.qty)
                props.put("price", cartEntity.price)
                TrackUtil.onEvent(this, "mc_tree_detail_add_order", "苗木详情一键下单", props)
                val permit = UserBiz.isEnableCompany()
                if (permit) {
                    // The confirm screen receives the "quick" tag and the order list; this sheet
                    // closes right after starting it.
                    val intent = Intent(this@PlaceAnOrderAc, ConfirmOderFormActivity::class.java)
                    intent.putExtra("Tag", "quick")
                    intent.putExtra("ConfirmOderFromEntity", orderEntities)
                    startActivity(intent)
                    finish()
                }
            }

        }
    }

    /**
     * Reads response and specAttr, so it must run after the sticky event has been delivered.
     */
    private fun initView() {
        if (mode == 0) {
            binding?.button?.setText("加入购物车")
        } else {
            binding?.button?.setText("确定下单")
        }

        binding.editText.setOnClickListener(this::onPriceClick)

        adapter = SpecificationAdapter()
        binding.editText.background = DrawableHelper.getDrawableWithStroke(8f,
                "#CCCCCC", null)

        //RecyclerView布局和适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        //设置自定义尾部
        val footer = layoutInflater.inflate(R.layout.item_specification_footer, binding.recyclerView, false)
        // Adds the footer only for an extra specification; its value starts as value_begin, and
        // tapping it opens a picker that offers fixed options.
        if (specAttr != null) {
            adapter!!.addFooterView(footer)
            val specKeyView = footer.findViewById<TextView>(R.id.specKeyView)
            specValueView = footer.findViewById<TextView>(R.id.specValueView)
            val layoutSpecValue = footer.findViewById<TextView>(R.id.layoutSpecValue)
            specValueView.background = DrawableHelper.getDrawableWithStroke(8f, "#CCCCCC", null)
            specKeyView.setText(specAttr!!.name)
            if (specAttr!!.value_begin != null) {
                specValueView.setText(specAttr!!.value_begin)
            }
            val bean = SeedlingModelParamsBean()
            bean.unit = specAttr!!.unit
            bean.name = specAttr!!.name
            bean.number = specAttr!!.number
            bean.value_end = specAttr!!.value_end
            bean.value_begin = specAttr!!.value_begin
            // Fixed weight options handed to the picker through the bean.
            val stringList = ArrayList<String>()
            stringList.add("3斤")
            stringList.add("5斤")
            stringList.add("7斤")
            stringList.add("9斤")
            stringList.add("其他")
            bean.option = stringList

            layoutSpecValue.setOnClickListener { onSpecClick(bean, it) }
        }


        //商品数量
        binding.quantityView.setMaxValue(response!!.inventory.toInt())
        // The quantity is limited to 1 through the product's inventory.
        binding.quantityView.setMinValue(1)
        binding.totalText.text = response!!.base_name
        binding.stockText.text = response!!.storageDesc
        binding.photoView.setImageURI(response!!.main_image)
        binding.priceText.text = response!!.price
        binding.quantityView.setValue(1)
        // Set by hand because the change listener is attached only further down.
        quantity = 1

        // These rows are what onSubmitClick later reads back through adapter.data.
        adapter!!.setNewData(response!!.type_detail_2)

        // A listed price of "0" is prefilled as "0.01", so submitting without editing still passes
        // the positive-price check.
        if (response!!.price=="0"){
            binding.editText.setText("0.01")
        }else{
            binding.editText.setText(response!!.price)
        }

        // All three callbacks store the new value, so quantity follows additions, removals and
        // direct edits.
        binding.quantityView.setOnNumberChangeListener(object : NumberAddSubViewBig.OnNumberChangeListener {
            override fun onAdd(view: View, value: Int) {
                quantity = value
            }

            override fun onSubtract(view: View, value: Int) {
                quantity = value
            }

            override fun onValueChanged(value: Int) {
                quantity = value
            }
        })

        // Price entry goes through the custom keyboard bound here rather than the system one.
        bindKeyboard(binding.editText)
    }

    private fun initViewListener() {

        binding.leftIcon.setOnClickListener(this::onBackClick)
        binding.button.setOnClickListener(this::onSubmitClick)
    }

    /**
     * The callback registered through insert runs onKeyboardDone, which does nothing.
     */
    private fun bindKeyboard(etChangeTreePrice: EditText) {

        CustomKeyboard.newInstance()
                .insert { onKeyboardDone() }
                .bind(etChangeTreePrice)
    }

    private fun onKeyboardDone() {}

    /**
     * Moves the cursor to the end of the price text on each tap.
     */
    private fun onPriceClick(v: View?) {
        LogUtil.log("ST--->etChangeTreePrice", "点击了")
        binding.editText.setSelection(binding.editText.getText().length)
    }

    /**
     * Gives the picker the option list and the footer TextView it should write into.
     */
    private fun onSpecClick(bean: SeedlingModelParamsBean, v: View?) {
        val stringList = bean.option
        MyPickerView.show(this, stringList, bean, this.specValueView)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering first lets EventBus deliver the sticky PlaceOrderEvent on the main thread
        // during this call, before initView reads the fields.
        EventBus.getDefault().register(this)

        binding = TreePlaceAnOrderBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Full width and height with bottom gravity and no decor padding make the activity cover
        // the screen from the bottom edge.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        initView()
        initViewListener()
    }

    /**
     * Unregisters to match the register call in onCreate.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(event: PlaceOrderEvent) {

        // Clears every sticky event on the default bus, not only this type, so later subscribers
        // no longer receive this detail.
        EventBus.getDefault().removeAllStickyEvents()


        this.response = event.detail
        this.specAttr = event.appearance
        this.mode = event.position

    }


}
