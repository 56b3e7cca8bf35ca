/*
 * Binds each order to a row that holds two nested lists: the order's line items, shown through
 * TreeShoppingManageItemAdapter, and a horizontal strip of action buttons fed by BtnAdapter.
 * onBindViewHolder builds new nested adapters on every bind and fills in the totals, status text
 * and unread marker. It also wires two click paths: tapping the row content goes to
 * openOrderDetail, and tapping a button child goes to onActionClick. onActionClick maps the tapped
 * ActionEntity's type either to an activity launch or, for cancel_order, to a NetRequestHelper
 * call, passing the order id as a string in every case.
 */
package com.selvano.android.treeshoppingmanage.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.shippingpay.WayOfPaymentAc
import com.selvano.android.treeshoppingmanage.ChangPriceOfTreeGoodsActivity
import com.selvano.android.treeshoppingmanage.OrderFormDetailsAc
import com.selvano.android.treeshoppingmanage.PostVoucherActivity
import com.selvano.android.treeshoppingmanage.entity.ActionEntity
import com.selvano.android.treeshoppingmanage.entity.TreeShippingManageEntity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.jvm.internal.Ref

/**
 * Plain RecyclerView adapter over a list of orders. role picks which side's action buttons and
 * read flags each row shows: 1 selects buyer_action and buyer_is_read, any other value the seller
 * fields.
 */
class TreeShoppingManageAdapter(private val context: Context, private val orders: List<TreeShippingManageEntity.OrdersBean>, private val role: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts the order detail screen with the order id as a string extra plus this adapter's role,
     * so the detail screen works from the same side as the list; the clicked view is not read.
     */
    private fun openOrderDetail(bean: TreeShippingManageEntity.OrdersBean, owner: TreeShoppingManageAdapter, view: View) {
        LogUtil.log("ST--->", bean.id.toString())
        val intent = Intent(owner.context, OrderFormDetailsAc::class.java)
        intent.putExtra("orderId", bean.id.toString())
        intent.putExtra("role", owner.role)
        owner.context.startActivity(intent)
    }

    /**
     * Finds the tapped button by looking up childPosition in the button adapter's data and casting
     * it to ActionEntity; a null entry does nothing. Types other than the four handled below are
     * ignored. position is the outer row index and is used only for cancellation.
     */
    private fun onActionClick(btnAdapter: Ref.ObjectRef<Any>, bean: TreeShippingManageEntity.OrdersBean, position: Int, owner: TreeShoppingManageAdapter, adapter: BaseQuickAdapter<*, *>, view: View, childPosition: Int) {
        val actionItem = (btnAdapter.element as BtnAdapter).getData().get(childPosition) as ActionEntity?
        if (null != actionItem) {
            when (actionItem.type) {
                "edit_price" -> {
                    val editPressIntent = Intent(owner.context, ChangPriceOfTreeGoodsActivity::class.java)
                    editPressIntent.putExtra("orderId", bean.id.toString())
                    owner.context.startActivity(editPressIntent)
                }
                "submit_crendentials" -> {
                    val postVoucherIntent = Intent(owner.context, PostVoucherActivity::class.java)
                    postVoucherIntent.putExtra("orderId", bean.id.toString())
                    owner.context.startActivity(postVoucherIntent)
                }
                "pay" -> {
                    val waypayIntent = Intent(owner.context, WayOfPaymentAc::class.java)
                    waypayIntent.putExtra("orderId", bean.id.toString())
                    // Payment also receives the action's gmt_modify, as cancellation does below;
                    // the price edit and voucher screens get only the order id.
                    waypayIntent.putExtra("gmt_modify", actionItem.gmt_modify)
                    owner.context.startActivity(waypayIntent)
                }
                "cancel_order" -> NetRequestHelper.getInstance().cancelOrder(bean.id.toString(), position, actionItem.gmt_modify)
            }
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of this adapter's own ViewHolder type are filled; any other holder is left
        // as it was.
        if (holder is ViewHolder) {
            val viewHolder = holder

            val bean = orders.get(position)
            // A new item adapter and layout manager are created on each bind, so a recycled row
            // never keeps the previous order's items.
            val adapter = TreeShoppingManageItemAdapter()
            viewHolder.shippingRecy.layoutManager = LinearLayoutManager(context)
            viewHolder.shippingRecy.adapter = adapter
            viewHolder.priceCost.text = bean.total_amount.toString()
            // shipping_fee is joined as is, followed by a fixed .00 suffix; a fee of 12 gives
            // (含运费￥12.00).
            viewHolder.priceCostDec.text = "(含运费￥" + bean.shipping_fee + ".00)"
            adapter.setNewData(bean.items)
            // The count comes from items.size, so an order with three items shows 共3件商品  需付款.
            viewHolder.totalTree.text = "共" + bean.items.size + "件商品  需付款"

            viewHolder.content.setOnClickListener {
                openOrderDetail(bean, this@TreeShoppingManageAdapter, it)
            }

            // The button adapter is held in a Ref.ObjectRef so the child-click lambda and
            // onActionClick reach the same instance; each use casts element back to BtnAdapter.
            var btnAdapter = Ref.ObjectRef<Any>()
            btnAdapter.element = BtnAdapter()
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            viewHolder.btnRecy.layoutManager = layoutManager
            viewHolder.btnRecy.adapter = btnAdapter.element as BtnAdapter?

            LogUtil.log("ST--->role", role.toString())

            if (role == 1) {
                (btnAdapter.element as BtnAdapter).setNewData(bean.buyer_action)
                // An is_read value above zero shows the message marker; zero or a negative value
                // hides it with GONE, so the marker takes no space.
                if (bean.buyer_is_read > 0) {
                    viewHolder.itemMsg.visibility = View.VISIBLE
                } else {
                    viewHolder.itemMsg.visibility = View.GONE
                }
            } else {
                (btnAdapter.element as BtnAdapter).setNewData(bean.seller_action)
                if (bean.seller_is_read > 0) {
                    viewHolder.itemMsg.visibility = View.VISIBLE
                } else {
                    viewHolder.itemMsg.visibility = View.GONE
                }
            }

            (btnAdapter.element as BtnAdapter).setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, childPosition ->
                onActionClick(btnAdapter, bean, position, this, adapter, view, childPosition)
            })

            viewHolder.actionTip.text = bean.status_zh
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout whatever the viewType; attachToRoot is false, so
        // RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shippingmanage_recy, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up all row views once when the holder is created so that later binds reuse them;
     * shippingRecy lists the line items and btnRecy holds the action buttons.
     */
    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val shippingRecy: SwipeRecyclerView = convertView.findViewById(R.id.recyShippingManage)
        val itemMsg: TextView = convertView.findViewById(R.id.tvItemMsg)
        val priceCost: TextView = convertView.findViewById(R.id.tvTreePriceCost0)
        val priceCostDec: TextView = convertView.findViewById(R.id.tvTreePriceCostDec)
        val totalTree: TextView = convertView.findViewById(R.id.tvTotalTree)
        val actionTip: TextView = convertView.findViewById(R.id.tvActionTip)
        val content: LinearLayout = convertView.findViewById(R.id.llContent)
        val btnRecy: RecyclerView = convertView.findViewById(R.id.recyBtn)
    }

}
