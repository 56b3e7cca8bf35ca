/*
 * Shows orders as five paged tabs and marks the tabs whose counts are above zero. initView uses
 * the status extra to pick sales or purchase mode, which sets the title, the tab labels and the
 * order type. Each page is a TreeShoppingPagerFg built from its index and status. onResume asks
 * the view model for counts of that order type every time the screen returns, and data() turns
 * those counts into badges.
 */
package com.selvano.android.treeshoppingmanage

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import april.yun.other.JTabStyleDelegate
import com.android.baselib.util.LogUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelActivity
import com.selvano.android.databinding.ActivityTreeShoppingManageBinding
import com.selvano.android.shippi.TreeShoppingManageViewModel
import com.selvano.android.treeshoppingmanage.entity.TressShoppingManageMsg
import com.selvano.android.treeshoppingmanage.fragment.TreeShoppingPagerFg
import com.yanzhenjie.nohttp.HandlerDelivery

class TreeShoppingManageAc :
    BaseKtViewModelActivity<TressShoppingManageMsg, TreeShoppingManageViewModel, ActivityTreeShoppingManageBinding>() {


    /**
     * A status of 0 means sales and 1 means purchase. It is set in initView before the pager
     * adapter reads it in getItem.
     */
    private var status: Int? = null

    private var position: Int? = null
    /**
     * Holds "s" or "b". It stays null for any other status, so onResume then never loads counts.
     */
    private var orderType: String? = null

    private var tabTitles = arrayOf("全部", "待确认", "待付款", "已完成", "已取消")

    override fun getLayout(): Int {
        return R.layout.activity_tree_shopping_manage
    }

    /**
     * The count fields map to tabs as follows: all to 0, pending to 1, pay to 2 and complete to 3.
     * The last tab never gets a badge here.
     */
    override fun data(it: TressShoppingManageMsg) {
        if (it.all > 0) {
            showTabBadge(0)
        } else {
            hideTabBadge(0)
        }
        if (it.complete > 0) {
            showTabBadge(3)
        } else {
            hideTabBadge(3)
        }
        if (it.pending > 0) {
            showTabBadge(1)
        } else {
            hideTabBadge(1)
        }
        if (it.pay > 0) {
            showTabBadge(2)
        } else {
            hideTabBadge(2)
        }


    }

    fun showTabBadge(index: Int) {
        // The update is posted through HandlerDelivery rather than set directly. showTabBadge
        // passes -9 and hideTabBadge passes 0 to the same call.
        HandlerDelivery.getInstance().post { binding.tabStrip.setPromptNum(index, -9) }
    }

    fun hideTabBadge(index: Int) {
        HandlerDelivery.getInstance().post { binding.tabStrip.setPromptNum(index, 0) }
    }

    override fun initView() {
        status = intent.getIntExtra("status", 0)
        position = intent.getIntExtra("position", 0)
        initTabStyle(binding.tabStrip.tabStyleDelegate, 0)
        // This chain runs after initTabStyle, so its values win wherever both set one. For
        // example, divider padding ends at 40 rather than 50, and tab padding ends at 10 instead
        // of the dp_10 size.
        binding.tabStrip.tabStyleDelegate
            .setTabTextColor(Color.parseColor("#00ae66"))
            .setSelectedTabTextColor(Color.parseColor("#00ae66"))
            .setIndicatorHeight(10)
            .setIndicatorColor(0)
            .setDividerPadding(40)
            .setTabPadding(10)
            .setScrollOffset(100)
            .setIndicatorWidth(100)
        binding.titleView.setBackBtnBg(R.drawable.back_btn)
        // A status other than 0 or 1 sets no title here and keeps the default tab labels.
        when (status) {
            0 -> {
                binding.titleView.setTitleText("销售订单")
                tabTitles = arrayOf("全部", "待确认", "待买家付款", "已完成", "已取消")
                orderType = "s"
            }
            1 -> {
                binding.titleView.setTitleText("采购订单")
                tabTitles = arrayOf("全部", "待卖家确认", "待付款", "已完成", "已取消")
                orderType = "b"
            }
        }

        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.tabStrip.bindViewPager(binding.viewPager)
        LogUtil.log("ST--->status", status.toString())
        // position comes from getIntExtra, so it is never null. The default of 0 opens the first
        // tab.
        binding.viewPager.currentItem = position!!


    }

    override fun onResume() {
        super.onResume()
        orderType?.let { mModel.loadData(it) }
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getItem(position: Int): Fragment {
            return TreeShoppingPagerFg.newInstance(position, status!!)
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        /**
         * Does not call the base class, so pages are not detached when they leave the kept range.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        }

    }

    private fun initTabStyle(delegate: JTabStyleDelegate, index: Int) {
        delegate.setCurrentPosition(index)
            .setIndicatorColor(Color.parseColor("#45C01A"))
            .setTabTextSize(getDimenPx(R.dimen.dp_2))
            .setTabBackground(R.drawable.oval_bg)
            .setTabTextColor(Color.parseColor("#00ae66"))
            .setDividerPadding(50)
            .setTabPressedColor(Color.parseColor("#3045C01A"))
            .setDividerColor(0)
            .setSelectedTabTextColor(Color.parseColor("#00ae66"))
            .setTabPadding(getDimenPx(R.dimen.dp_10))
            .setIndicatorColor(0)
    }

    /**
     * getDimension already returns pixels as a float, and toInt truncates, so 5.5 px becomes 5.
     */
    private fun getDimenPx(id: Int): Int {
        return resources.getDimension(id).toInt()
    }
}
