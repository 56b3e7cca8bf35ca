/*
 * Shows approval items in four swipeable pages (pending, approved, rejected, cancelled), each an
 * ApprovalPagerFg for its position, with a TabLayout tied to the pager. onCreate builds the
 * binding, then initView sets up the pager, tabs and ViewModel, and only then observeModelData,
 * because observing needs mModel. Each onResume asks the model for badge data, and its redTabData
 * feeds setTabBadge, which shows or hides the marker on each custom tab view.
 */
package com.selvano.android.mytreewarehouse.approve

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
import androidx.lifecycle.ViewModelProviders

import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityExaminationBinding
import com.selvano.android.mytreewarehouse.approve.fragment.ApprovalPagerFg
import com.selvano.android.mytreewarehouse.approve.fragment.ApprovalViewModel
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class ExaminationAndApproval : BaseKtActivity() {
    /**
     * Activity-scoped model set in initView, so nothing may touch it before onCreate has run
     * initView.
     */
    private lateinit var mModel: ApprovalViewModel
    private lateinit var binding: ActivityExaminationBinding
    private lateinit var adapter: MyPagerAdapter

    private fun initView() {
        binding.titleView.setTitleText("审批事项")

        adapter = MyPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Titles are refreshed and the adapter notified before the custom tab views are set below,
        // because setupWithViewPager rebuilds the tabs from the adapter on each change and would
        // drop custom views set earlier.
        adapter.refreshTitles()
        // With four pages, a limit of 3 keeps every other page alive around the current one, so no
        // page fragment is rebuilt on swipe.
        binding.viewPager.offscreenPageLimit = 3

        // Divider between the tabs of the tab strip
        val mTabStrip: LinearLayout = binding.tabLayout.getChildAt(0) as LinearLayout
        mTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        mTabStrip.dividerDrawable =
            ContextCompat.getDrawable(this, R.drawable.shape_transparent_divider)
        mTabStrip.dividerPadding = ScreenUtil.dip2px(12.0f)

        val tabCount = binding.tabLayout.tabCount

        for (i in 0 until tabCount) {
            val tabView = adapter.createTabView(i)
            val tab = binding.tabLayout.getTabAt(i)
            // Each tab gets a custom view whose marker stays hidden until badge data arrives.
            tab!!.customView = tabView
        }

        mModel = ViewModelProviders.of(this)[ApprovalViewModel::class.java]
    }

    private fun observeModelData() {
        // A null value leaves all badges unchanged; otherwise tab1 to tab4 map to tab positions 0
        // to 3.
        mModel.redTabData.observe(this, {
            it?.let {
                setTabBadge(it.tab1, 0)
                setTabBadge(it.tab2, 1)
                setTabBadge(it.tab3, 2)
                setTabBadge(it.tab4, 3)
            }
        })
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Titles in page order; indexes 0 to 3 must match the positions passed to
         * ApprovalPagerFg.newInstance.
         */
        private var titles = arrayOf("待审批", "已审批", "已驳回","已取消")

        override fun getItem(position: Int): Fragment {
            return ApprovalPagerFg.newInstance(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Pages are kept, nothing is destroyed
        }

        override fun getCount(): Int {
            // Fixed at four, the size of titles; setTabBadge also assumes exactly this many tabs.
            return 4
        }

        /**
         * Inflates one tab view with the title for that position and its corner marker hidden.
         */
        fun createTabView(postion: Int): View {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.my_tree_warehouse_tab_layout, null)
            val cornerMarker = view.findViewById<View>(R.id.cornerMarker) as TextView
            val title = view.findViewById<View>(R.id.title) as TextView
            cornerMarker.visibility = View.GONE
            title.text = titles[postion]
            return view
        }

        fun refreshTitles() {
            titles = arrayOf("待审批", "已审批", "已驳回","已取消")
            notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExaminationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeModelData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so badges are reloaded each time; mModel is already
        // set because onCreate runs first.
        mModel.loadRedData()
    }

    /**
     * A count above zero shows the marker on the tab at position, and zero or below hides it; for
     * example, number 3 at position 1 shows the second tab's marker. A position outside 0 to 3
     * changes nothing, but all four getTabAt calls use !!, so fewer than four tabs throws.
     */
    fun setTabBadge(number: Int, position: Int) {
        val tab_1 = binding.tabLayout.getTabAt(0)!!.customView
        val tab_2 = binding.tabLayout.getTabAt(1)!!.customView
        val tab_3 = binding.tabLayout.getTabAt(2)!!.customView
        val tab_4 = binding.tabLayout.getTabAt(3)!!.customView

        when (position) {
            0 -> {
                tab_1?.let {
                    if (number > 0) {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.VISIBLE
                    } else {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.GONE
                    }
                }
            }
            1 -> {
                tab_2?.let {
                    if (number > 0) {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.VISIBLE
                    } else {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.GONE
                    }
                }
            }
            2 -> {
                tab_3?.let {
                    if (number > 0) {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.VISIBLE
                    } else {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.GONE
                    }
                }
            }
            3 -> {
                tab_4?.let {
                    if (number > 0) {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.VISIBLE
                    } else {
                        it.findViewById<View>(R.id.cornerMarker).visibility = View.GONE
                    }
                }
            }
        }
    }

}
