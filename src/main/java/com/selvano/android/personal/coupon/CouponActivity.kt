/*
 * Shows a three-page tabbed screen of coupon lists: a ViewPager whose inner adapter creates one
 * CouponFg per page, with a TabLayout bound to it and given custom tab views. onCreate inflates
 * the binding before init runs, because every setup step reads views from it. The adapter owns the
 * title array, which sets the page count, the page titles and the custom tab labels. Fragments
 * reach the adapter through the public adapter field to replace a title with one that carries a
 * count once their data arrives.
 */
package com.selvano.android.personal.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityCouponBinding
import com.selvano.android.personal.coupon.fragment.CouponFg
import com.selvano.android.util.CommonUtil
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class CouponActivity : BaseKtActivity() {

    /**
     * Assigned in onCreate before init, so every method below can rely on it.
     */
    private lateinit var binding: ActivityCouponBinding

    /**
     * The title bar is adjusted and the listener attached before the pager and tabs are built.
     */
    private fun init() {
        CommonUtil.adjustTitleBarHeight(this, binding.titleView)
        addTabSelectedListener()
        initView()

        binding.viewPager.setNoScroll(false)
    }

    /**
     * Public so each CouponFg can cast its activity and call the title setters. It is assigned in
     * initView, before any page fragment exists, so it is set by the time fragment data arrives.
     */
    lateinit var adapter: MyPagerAdapter

    private fun initView() {
        // Returns if an adapter is already attached, so the adapter and custom tab views are not
        // built twice.
        if (binding.viewPager.adapter != null) return
        adapter =
                MyPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // Creates one tab per page from getCount and getPageTitle, so tabCount becomes 3 here; the
        // custom-view loop below depends on this running first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With only three pages, a limit of 3 keeps every page fragment alive instead of
        // recreating it on swipe.
        binding.viewPager.offscreenPageLimit = 3
        (binding.tabLayout.getChildAt(0) as LinearLayout).run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(
                this@CouponActivity,
                R.drawable.layer_list_tab_layout_divider
            )
            dividerPadding = ScreenUtil.dip2px(12f)
        }
        // Index i is both the tab and the title index, so tab i shows titles[i].
        for (i in 0 until binding.tabLayout.tabCount) {
            val view: View = adapter.createTabView(i)
            // The non-null assertion holds because i stays below tabCount.
            binding.tabLayout.getTabAt(i)!!.customView = view
        }
    }

    private fun addTabSelectedListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and init, which read its views.
        binding = ActivityCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    // ViewPager的适配器
    open inner class MyPagerAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm) {

        /**
         * Index equals page position, which is also the status passed to CouponFg; the array's
         * size is the page count.
         */
        private var titles = arrayOf("未使用", "使用记录", "已过期")

        fun createTabView(tabIndex: Int): View {
            // Inflated without a parent; the TabLayout attaches it when it becomes the tab's
            // custom view.
            val tabView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tab_layout, null)
            val tvTitle: TextView = tabView.findViewById(R.id.tv_title)
            val tvMessage: TextView = tabView.findViewById(R.id.tv_message)
            // Only the title is shown; the message line is always hidden.
            tvMessage.visibility = View.GONE
            tvTitle.text = titles[tabIndex]
            return tabView
        }

        /**
         * Each setter replaces one entry in the titles array and then pushes it to the visible
         * tab, so later getPageTitle calls also return the new text.
         */
        open fun setUnusedTabTitle(title: String) {
            titles[0] = title
            updateTabTitle(0)
        }

        open fun setUsedTabTitle(title: String) {
            titles[1] = title
            updateTabTitle(1)
        }

        open fun setExpiredTabTitle(title: String) {
            titles[2] = title
            updateTabTitle(2)
        }

        /**
         * Updates both the tab's text and the custom view's title TextView, because the custom
         * view is what the user sees. For example, setUsedTabTitle("使用记录(2)") rewrites entry 1 and
         * tab 1.
         */
        private fun updateTabTitle(tabIndex: Int) {
            binding.tabLayout.getTabAt(tabIndex)?.run {
                text = titles[tabIndex]
                customView?.findViewById<TextView>(R.id.tv_title)?.text = titles[tabIndex]
            }
        }

        // creates the fragment for the given page
        override fun getItem(position: Int): Fragment {
            // Positions 0, 1 and 2 become the fragment's status.
            return CouponFg.newInstance(position)
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(pos: Int): CharSequence? {
            return titles[pos]
        }

        /**
         * The empty body means pages leaving the offscreen range are not destroyed through the
         * adapter.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {}
    }

}
