/*
 * Hides the floating icon while scrolling and cancels any pending reshow. When scrolling stops,
 * the icon is shown again after 3000 ms unless IndexPager marks it hidden. showIconRunnable is
 * posted on the icon view itself, so removeCallbacks on that view can cancel it.
 */
package com.selvano.android.find.indexpager

import android.view.View
import com.android.baselib.util.LogUtil
import com.selvano.android.databinding.FragmentIndexPagerBinding
import com.selvano.android.widget.PullToZoomScrollView
import kotlin.jvm.internal.Ref

class IndexPagerScrollStatusListener(
    private val binding: FragmentIndexPagerBinding,
    private val pager: IndexPager,
    private val ref: Ref.ObjectRef<*>
) : PullToZoomScrollView.OnScrollStatusListener {

    /**
     * Checks the float icon again when it runs, so an icon cleared during the delay stays hidden.
     */
    private val showIconRunnable = Runnable {
        if (IndexPager.getFloatIcon(pager) != null) binding.rlFolatIcon.visibility =
            View.VISIBLE
    }

    override fun onScrollStop() {
        LogUtil.log("ST--->滑动停止", "调用isLoading" + IndexPager.isDataLoaded(pager))
        if (IndexPager.isFloatIconHidden(pager)) {
            binding.rlFolatIcon.visibility = View.GONE
        } else {
            // Removing first leaves at most one pending show, so repeated stops restart the 3000
            // ms delay.
            binding.rlFolatIcon.removeCallbacks(showIconRunnable)
            binding.rlFolatIcon.postDelayed(showIconRunnable, 3000)
        }
    }

    override fun onScrolling() {
        // Scrolling also clears the tip-shown flag.
        IndexPager.setTipShown(pager,false)
        binding.rlFolatIcon.removeCallbacks(showIconRunnable)
        LogUtil.log("ST--->正在滑动", "调用isLoading" + IndexPager.isDataLoaded(pager))
        if (IndexPager.isFloatIconHidden(pager)) {
            binding.rlFolatIcon.visibility = View.GONE
        } else {
            if (IndexPager.getFloatIcon(pager) != null) binding.rlFolatIcon.visibility =
                View.GONE
        }
    }
}
