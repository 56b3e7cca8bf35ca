package com.selvano.android.treeshoppingmanage.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.R
import com.selvano.android.base.CheckDoubleClick
import com.selvano.android.treeshoppingmanage.OrderFormDetailsAc
import com.selvano.android.treeshoppingmanage.entity.TreeShippingManageEntity
import com.selvano.android.util.StringHelper
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * role is fixed at construction. 1 uses the buyer read flag and any other value uses the seller
 * flag.
 */
class TreeShoppingManageRecyAdapter(private val role: Int) : BaseQuickAdapter<TreeShippingManageEntity.OrdersBean, BaseViewHolder>(R.layout.item_shippingmanage_recy) {

    private fun openOrderAndMarkRead(owner: TreeShoppingManageRecyAdapter, bean: TreeShippingManageEntity.OrdersBean, helper: BaseViewHolder, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores rapid repeat taps so the detail screen is not started twice.
        if (CheckDoubleClick.instance.isDoubleClick()) {
            return
        }

        val intent = Intent(owner.mContext, OrderFormDetailsAc::class.java)
        intent.putExtra("orderId", bean.id.toString())
        intent.putExtra("role", owner.role)
        owner.mContext.startActivity(intent)
        // Sets the read flag to 1 locally, which convert treats as read and hides the badge. Only
        // this row is rebound, using the holder's position at click time.
        if (owner.role == 1) {
            bean.buyer_is_read = 1
            owner.notifyItemChanged(helper.adapterPosition)
        } else {
            bean.seller_is_read = 1
            owner.notifyItemChanged(helper.adapterPosition)
        }
    }

    private fun onOrderContentClick(bean: TreeShippingManageEntity.OrdersBean, owner: TreeShoppingManageRecyAdapter, helper: BaseViewHolder, view: View) {
        // Same double-tap guard as a goods-line tap.
        if (CheckDoubleClick.instance.isDoubleClick()) {
            return
        }
        LogUtil.log("ST--->", bean.id.toString())
        val intent = Intent(owner.mContext, OrderFormDetailsAc::class.java)
        intent.putExtra("orderId", bean.id.toString())
        intent.putExtra("role", owner.role)
        owner.mContext.startActivity(intent)
        if (owner.role == 1) {
            bean.buyer_is_read = 0
            owner.notifyItemChanged(helper.adapterPosition)
        } else {
            bean.seller_is_read = 0
            owner.notifyItemChanged(helper.adapterPosition)
        }
    }

    private fun goToOrderTitleScheme(bean: TreeShippingManageEntity.OrdersBean, view: View) {
        SchemeUtils.getInstance().goToAcByScheme(bean.order_title_schema)
    }

    /**
     * Parameters are nullable to match the library's signature. A null bean or holder leaves the
     * row unbound.
     */
    override fun convert(holder: BaseViewHolder?, bean: TreeShippingManageEntity.OrdersBean?) {
        if (bean == null || holder == null) {
            return
        }
        // A schema containing "company" gets the company icon. Anything else gets the person icon.
        if (bean.order_title_schema.contains("company")) {
            holder.getView<TextView>(R.id.text_company).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_company, 0, 0, 0)
        } else {
            holder.getView<TextView>(R.id.text_company).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_person, 0, 0, 0)
        }

        holder.setText(R.id.text_company, bean.order_title + " >")
        holder.setText(R.id.tvTreePriceCost0, StringHelper.instance.formatTwoDecimals(bean.total_amount))
        // The fee note is cleared when the fee is 0 or less, so a recycled row never keeps a
        // previous order's text.
        if (bean.shipping_fee.toDouble() > 0) {
            holder.setText(R.id.tvTreePriceCostDec, "(含运费￥" + bean.shipping_fee + ".00)")
        } else {
            holder.setText(R.id.tvTreePriceCostDec, "")
        }

        // Sums quantities across lines. Lines of 3 and 5 give "共2种8株".
        var treeNum = 0
        for (item in bean.items) {
            treeNum += item.item_count
        }
        holder.setText(R.id.tvTotalTree, "共" + bean.items.size + "种" + treeNum + "株  需付款")

        holder.setText(R.id.tvActionTip, bean.status_zh)

        // Completed, cancelled and closed orders get grey text. Every other status gets red.
        if (bean.status_zh != "已完成"
                && bean.status_zh != "已取消"
                && bean.status_zh != "订单已关闭") {
            holder.getView<TextView>(R.id.tvActionTip).setTextColor(Color.parseColor("#ff6666"))
        } else {
            holder.getView<TextView>(R.id.tvActionTip).setTextColor(Color.parseColor("#333333"))
        }

        // A new goods adapter is built per bind. Its click listener below captures this bind's
        // bean and holder.
        val adapter = TreeShoppingManageItemAdapter()
        val recy = holder.getView<SwipeRecyclerView>(R.id.recyShippingManage)
        recy.layoutManager = LinearLayoutManager(mContext)
        recy.adapter = adapter
        adapter.setNewData(bean.items)

        // The badge is shown only when the side's read flag equals 0.
        val itemMsg = holder.getView<TextView>(R.id.tvItemMsg)
        if (role == 1) {
            if (bean.buyer_is_read == 0) {
                itemMsg.visibility = View.VISIBLE
            } else {
                itemMsg.visibility = View.GONE
            }
        } else {
            if (bean.seller_is_read == 0) {
                itemMsg.visibility = View.VISIBLE
            } else {
                itemMsg.visibility = View.GONE
            }
        }

        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter2, view, position ->
            openOrderAndMarkRead(this@TreeShoppingManageRecyAdapter, bean, holder, adapter2, view, position)
        })

        holder.getView<LinearLayout>(R.id.llContent).setOnClickListener {
            onOrderContentClick(bean, this@TreeShoppingManageRecyAdapter, holder, it)
        }

        holder.getView<LinearLayout>(R.id.item_order_company).setOnClickListener {
            goToOrderTitleScheme(bean, it)
        }
    }
}
