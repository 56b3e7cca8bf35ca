/*
 * Shows a two-page contact screen: a view pager whose pages come from AddressesListFg.newInstance
 * with the page index, and a tab strip bound to that pager. onCreate inflates the view binding,
 * sets it as content and only then calls initView, which styles the tab strip, attaches the
 * adapter and wires the back icon to finish. The tab count, page titles and fragment indexes all
 * follow the tabTitles array, so adding a title adds a page.
 */
package com.selvano.android.mytreewarehouse.special

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import april.yun.other.JTabStyleDelegate
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityAddressListBinding
import com.selvano.android.mytreewarehouse.special.fragment.AddressesListFg

/**
 * 联系人列表：苗仓联系人与手机通讯录
 */
class AddressListManageAc : BaseKtActivity() {

    private lateinit var binding: ActivityAddressListBinding

    /**
     * The single source for the page count and the titles; positions 0 and 1 map to these two
     * entries and to the index passed to the fragment.
     */
    private val tabTitles = arrayOf("苗仓联系人", "手机通讯录")

    private fun initView() {
        val tabStyleDelegate = binding.tabStrip.tabStyleDelegate
        styleTabStrip(tabStyleDelegate, 0)

        // Runs after styleTabStrip on the same delegate, so its colour and indicator values are
        // the ones applied last.
        binding.tabStrip.tabStyleDelegate
                .setSelectedTabTextBold(true).setIndicatorRound(true)
                .setIndicatorHeight(4)//指示条高度
                .setTabMinWidth(40)//每个tab的宽度：40像素
                .setFrameColor(Color.parseColor("#00ae66"), Color.WHITE)
                .setSelectedTabTextColor(Color.parseColor("#ffffff"))
                .setIndicatorColor(Color.parseColor("#ffffff"))
                .setTabTextColor(0)

        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.tabStrip.bindViewPager(binding.viewPager);
        binding.backIcon.setOnClickListener {
            finish()
        }
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getItem(position: Int): Fragment {
            return AddressesListFg.newInstance(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        /**
         * Left empty, so the base FragmentPagerAdapter never detaches a page's fragment when it
         * leaves the offscreen range, and both pages stay attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

    /**
     * getDimension returns pixels as a float and toInt truncates, so 12.75 becomes 12.
     */
    private fun getDimenPixels(dimenId: Int): Int {
        return resources.getDimension(dimenId).toInt()
    }

    private fun styleTabStrip(delegate: JTabStyleDelegate, index: Int) {
        delegate.setCurrentPosition(index)//默认选中的tab,注意默认选中的哦
                .setIndicatorColor(Color.parseColor("#45C01A"))
                .setTabTextSize(getDimenPixels(R.dimen.sp_12))//字体大小
                .setTabBackground(R.drawable.shape_orange_boder_white_solid_4_radius)//背景shape
                .setTabTextColor(Color.parseColor("#00ae66"))//字体未选择颜色
                .setDividerPadding(50)
                .setTabPressedColor(Color.parseColor("#3045C01A"))//按下的颜色效果
                .setDividerColor(0)//分割线颜色
                .setSelectedTabTextColor(Color.parseColor("#00ae66"))
                .setTabPadding(getDimenPixels(R.dimen.dp_19))//左右边距
                .setIndicatorColor(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
