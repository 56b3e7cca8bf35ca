/*
 * Runs the shopping cart screen, where cart data arriving from ShoppingCartViewModel is turned
 * into company groups and goods children for an expandable list. The adapter reports selection
 * totals, check changes and deletions back through callbacks wired in initListeners. Those
 * callbacks update the settle bar and store the current selection for checkout. The title's right
 * text switches between normal and edit layouts, and the done button removes checked items from
 * the adapter. Each onResume asks the view model again, so the list is rebuilt from the newest
 * response.
 */
package com.selvano.android.treeshopping

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.databinding.ActivityShoppingCartBinding
import com.selvano.android.databinding.ShoppingCartHeaderBinding
import com.selvano.android.treeshopping.adapter.MyBaseExpandableListAdapter
import com.selvano.android.treeshopping.bean.CompanyBean
import com.selvano.android.treeshopping.bean.ShoppingCartResponse
import com.selvano.android.treeshopping.bean.TreeGoodsBean
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class ShoppingCartAc : BaseKtActivity() {
    /**
     * Total goods across all companies, recounted on each refreshCart and shown in the list
     * header.
     */
    private var goodsCount: Int = 0
    private lateinit var viewModel: ShoppingCartViewModel
    /**
     * Parallel to childData: the group at index i has its goods at childData[i].
     */
    private var groupData: MutableList<Map<String, Any>> = ArrayList()
    private var childData: MutableList<MutableList<Map<String, Any>>> = ArrayList()
    /**
     * Latest selectList from the adapter; it stays null until the first selection callback, and
     * settle does nothing until then.
     */
    private var selectedGoods: List<*>? = null
    private lateinit var adapter: MyBaseExpandableListAdapter
    private lateinit var binding: ActivityShoppingCartBinding
    private lateinit var headerBinding: ShoppingCartHeaderBinding

    /**
     * An empty cart shows layoutFifth and hides the edit text. Otherwise it rebuilds everything,
     * so two companies with 3 and 2 items give 2 groups, children sized [3, 2], goodsCount 5 and
     * the header "共5个品种".
     */
    private fun refreshCart(data: ShoppingCartResponse) {
        if (data.cart_items.size <= 0) {
            showContentView()
            binding.layoutThird.visibility = View.GONE
            binding.layoutFifth.visibility = View.VISIBLE
            binding.titleView.rightText.visibility = View.GONE
        } else {
            binding.layoutThird.visibility = View.VISIBLE
            binding.layoutFifth.visibility = View.GONE
            // The count, both lists and the adapter are reset first, so a repeat response replaces
            // the rows rather than appending to them.
            goodsCount = 0
            childData.clear()
            groupData.clear()
            adapter.clear()
            // Group rows are keyed "parentName", child rows "childName" for the adapter
            for (i in 0 until data.cart_items.size) {
                val companyMap = HashMap<String, Any>()
                companyMap.put("parentName",
                        CompanyBean(data.cart_items[i].company_number, data.cart_items[i].company, false, false))
                groupData.add(companyMap)
                goodsCount += data.cart_items[i].items.size
                val cList = ArrayList<Map<String, Any>>()
                for (cnt in 0 until data.cart_items[i].items.size) {
                    val childrenMap = HashMap<String, Any>()
                    val item = data.cart_items[i].items[cnt]
                    // Both leading boolean flags start false, and the remaining fields are copied
                    // from the response item one by one.
                    val bean = TreeGoodsBean(false, false,
                            item.gmt_create, item.seedling_base_name,
                            item.seedling_md5, item.seedling_sku,
                            item.price, item.qty,
                            item.gmt_modify, item.seedling_main_img,
                            item.isIs_change, item.isIs_onsale,
                            item.seedling_detail_str,
                            item.id, item.inventory,
                            item.latin_number
                    )
                    childrenMap.put("childName", bean)
                    cList.add(childrenMap)
                }
                childData.add(cList)
            }
            // Data must be in the adapter before groups can be expanded by index.
            adapter.setData(groupData, childData)
            // Every group is expanded so all goods are visible without tapping.
            for (i in 0 until groupData.size) {
                binding.listCart.expandGroup(i)
            }
            headerBinding.titleText.text = "共" + goodsCount + "个品种"
            showContentView()
        }
    }

    /**
     * Needs adapter and binding already assigned, which is why initView calls it after creating
     * the adapter.
     */
    private fun initListeners() {
        binding.layoutFirst.setOnClickListener { onSelectAllToggle(it) }
        binding.checkAll.setOnCheckedChangeListener { buttonView, isChecked -> onCheckAllChanged(buttonView, isChecked) }
        adapter.setGoodsCheckedListener { totalCount, totalAmount, totalList, selectList ->
            onSelectionChanged(
                    totalCount,
                    totalAmount,
                    totalList,
                    selectList
            )
        }
        adapter.setAllCheckedBoxListener { isChecked -> onGroupCheckChanged(isChecked) }
        adapter.setCheckHasGoodsListener { isTrue -> onChildCheckChanged(isTrue) }
        adapter.setRemoveTreeGoodsListener { serialNum -> onDeleteItem(serialNum) }
        binding.titleView.setRightTextClick("编辑") { onEditModeToggle(it) }
        binding.buttonFirst.setOnClickListener { onDoneEditClick(it) }
        binding.buttonSecond.setOnClickListener { onSettleClick(it) }
    }

    /**
     * After the checked items are removed, the remaining group count decides between the list and
     * the empty layout. Unchecking checkAll fires onCheckAllChanged only if it was checked.
     */
    private fun onDoneEditClick(view: View) {
        adapter.removeCheckedItems()
        if (adapter.groups.size > 0) {
            binding.titleView.isEnabled = true
            binding.layoutThird.visibility = View.VISIBLE
            binding.layoutFifth.visibility = View.GONE
            binding.titleView.rightText.visibility = View.VISIBLE
        } else {
            binding.layoutThird.visibility = View.GONE
            binding.layoutFifth.visibility = View.VISIBLE
            binding.titleView.rightText.visibility = View.GONE
        }
        binding.checkAll.isChecked = false
    }

    /**
     * Only exactly one selected entry opens order confirmation. Zero shows "order at least one
     * company" and more than one shows "only one company".
     */
    private fun onSettleClick(view: View) {
        if (selectedGoods != null) {
            when {
                selectedGoods!!.size == 0 -> ToastUtil.show(this@ShoppingCartAc, "最少要下单一家公司的产品")
                selectedGoods!!.size == 1 -> {
                    val intent = Intent(this@ShoppingCartAc, ConfirmOderFormActivity::class.java)
                    intent.putExtra("Tag", "cart")
                    // The cast requires the adapter's selection list to be Serializable so it can
                    // travel as an extra.
                    intent.putExtra("ConfirmOderFromEntity", selectedGoods as Serializable)
                    startActivity(intent)
                }
                else -> ToastUtil.show(this@ShoppingCartAc, "只能下单一家公司的产品")
            }
        }
    }


    /**
     * Flipping the box fires its change listener, so tapping the row acts like tapping the box.
     */
    private fun onSelectAllToggle(view: View) {
        binding.checkAll.isChecked = !binding.checkAll.isChecked
    }

    private fun onCheckAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            adapter.setupAllChecked(true)
        } else {
            adapter.setupAllChecked(false)
        }
    }

    /**
     * Updates the settle button count and the amount text, and keeps selectList for onSettleClick.
     */
    private fun onSelectionChanged(totalCount: Int, totalAmount: Double, totalList: List<*>, selectList: List<*>) {
        LogUtil.log("ST--->总价", totalAmount.toString())
        LogUtil.log("ST--->总数", totalCount.toString())
        binding.buttonSecond.text = "结算(" + totalCount + ")"
        binding.textSecond.text = totalAmount.toString()
        selectedGoods = selectList
        LogUtil.log("ST--->选中的list", totalList.toString())
        LogUtil.log("ST--->选中的商品列表", selectList.toString())
    }

    private fun onGroupCheckChanged(isChecked: Boolean) {
        LogUtil.log("ST--->", isChecked.toString() + "")
    }

    private fun onChildCheckChanged(isTrue: Boolean) {
        LogUtil.log("ST--->", isTrue.toString() + "")
    }

    /**
     * Only the server request is issued here; the list itself is not reloaded by this method.
     */
    private fun onDeleteItem(serialNum: String) {
        NetRequestHelper.getInstance().removeCartItem(serialNum)
        LogUtil.log("ST--->删除的苗木", serialNum + "")
    }

    /**
     * The mode is read from the right text itself. Entering edit mode clears all checks and swaps
     * layoutSecond for layoutFourth. Leaving also unchecks checkAll and swaps the layouts back.
     */
    private fun onEditModeToggle(view: View) {
        if (binding.titleView.rightText.text.toString() == "编辑") {
            binding.titleView.setRightText("完成")
            binding.layoutFourth.visibility = View.VISIBLE
            binding.layoutSecond.visibility = View.GONE
            adapter.setupAllChecked(false)

        } else {
            adapter.setupAllChecked(false)
            binding.checkAll.isChecked = false
            binding.titleView.setRightText("编辑")
            binding.layoutFourth.visibility = View.GONE
            binding.layoutSecond.visibility = View.VISIBLE
        }
    }

    /**
     * A null response leaves the current list untouched.
     */
    private fun onCartLoaded(data: ShoppingCartResponse?) {
        data?.let { refreshCart(it) }
    }

    private fun initView() {
        binding.titleView.setBackBtnBg(R.drawable.base_consumer_return_icon_selector_dark)
        adapter = MyBaseExpandableListAdapter(this)
        binding.listCart.setAdapter(adapter)
        val v1: View = LayoutInflater.from(this).inflate(R.layout.shopping_cart_list_footer, null)
        val v2 = LayoutInflater.from(this).inflate(R.layout.shopping_cart_header, null)
        binding.listCart.addFooterView(v1)
        binding.listCart.addHeaderView(v2)
        // Kept so refreshCart can set the header's goods count text.
        headerBinding = ShoppingCartHeaderBinding.bind(v2)
        initListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which uses it. The loading view stays until
        // refreshCart calls showContentView.
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this).get(ShoppingCartViewModel::class.java)
        initView()
        showLoadView()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.log("ST--->", "onResume被调用")
        // callData starts a new request on every call, so each resume reloads the cart.
        viewModel.callData().observe(this, Observer { onCartLoaded(it) })
    }
}
