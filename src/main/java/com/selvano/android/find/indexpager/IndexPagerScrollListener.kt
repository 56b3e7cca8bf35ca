/*
 * Reacts to each scroll of the index page. It shows a back-to-top icon once the scroll passes 40%
 * of the display height, and it makes that icon and the back button scroll to the top. It also
 * swaps between the floating search bar and a top search bar by comparing the float bar's
 * on-screen Y plus its height with the top frame's height. IndexPager's loadingMore flag records
 * which bar is showing, so each swap runs once per direction change.
 */
package com.selvano.android.find.indexpager

import android.graphics.Point
import android.view.Display
import android.view.View
import android.widget.ImageView
import com.android.baselib.util.LogUtil
import com.selvano.android.R
import com.selvano.android.common.CacheHelper
import com.selvano.android.databinding.FragmentIndexPagerBinding
import com.selvano.android.search.SearchHistoryAndSuggestOfFindFra
import kotlin.jvm.internal.Ref

class IndexPagerScrollListener(
    private val binding: FragmentIndexPagerBinding,
    private val pager: IndexPager,
    private val ref: Ref.ObjectRef<IntArray>
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        LogUtil.log("首页滚动--offset", "$scrollY")
        val display: Display? = pager.activity?.windowManager?.defaultDisplay

        val point = Point()
        // If the activity or display is null, point stays at 0,0, so any scrollY of 0 or more
        // shows the icon.
        display?.getSize(point)

        val qrcodeHeight = 0.4

        // Example: a display height of 2000 gives a threshold of 800, so scrollY 800 shows the
        // icon and 799 hides it.
        if (scrollY >= (point.y.toDouble() * qrcodeHeight)) {

            pager.requireView().findViewById<ImageView>(R.id.scroller_top_view).visibility =
                View.VISIBLE

        } else {

            pager.requireView().findViewById<ImageView>(R.id.scroller_top_view).visibility =
                View.GONE
        }
        // Listeners are set again on every scroll event, and each call replaces the previous
        // listener.
        pager.requireView().findViewById<ImageView>(R.id.scroller_top_view)
            .setOnClickListener {
                binding.scrollView.scrollTo(0, 0)
            }
        pager.requireView().findViewById<ImageView>(R.id.back_button)
            .setOnClickListener {
                binding.scrollView.scrollTo(0, 0)
            }

        // Heights are stored on every event so the comparison below uses current values; before
        // layout they are 0.
        IndexPager.setScrollState(pager,binding.floatSearch.measuredHeight)
        IndexPager.setScrollDistance(pager,binding.topFrame.measuredHeight)
        //获取子view在屏幕上的坐标
        binding.floatSearch.getLocationOnScreen(ref.element)
        val locationY = ref.element[1]
        val scrollState = IndexPager.getScrollState(pager)
        val te = IndexPager.getScrollDistance(pager)
        // Equal scrollY and oldScrollY fall into the else branch.
        if (scrollY < oldScrollY) {//向下滑动
            // Example: locationY 300 plus a height of 120 gives 420, which exceeds a top frame of
            // 400, so the float bar is restored.
            if ((locationY+scrollState) > te) {
                if(IndexPager.isLoadingMore(pager)){
                    IndexPager.hideTopSearchBarOf(pager,binding.topFrame)
                    IndexPager.setLoadingMore(pager,false)
                    binding.floatSearch.visibility = View.VISIBLE
                    if(IndexPager.hasBottomBanner(pager)){
                        binding.rlBottomBanner.visibility = View.VISIBLE
                    }
                    LogUtil.log("ST--->获取缓存的值", CacheHelper.cachedValue().toString())
                }
            }
        } else {

            //向上滑动
            if ((locationY+scrollState) < te) {
                // The flag check stops repeated up-scroll events from running this again, so only
                // one search fragment is created per switch.
                if(!IndexPager.isLoadingMore(pager)){
                    IndexPager.showTopSearchBarOf(pager,binding.topFrame)
                    IndexPager.setSearchFragment(pager,SearchHistoryAndSuggestOfFindFra(pager,pager.view))
                    IndexPager.setLoadingMore(pager,true)
                    binding.floatSearch.visibility = View.INVISIBLE
                    if(IndexPager.hasBottomBanner(pager)){
                        binding.rlBottomBanner.visibility = View.GONE
                    }

                }
            }
        }
    }

}
