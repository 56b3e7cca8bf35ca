/*
 * Keeps a follower ViewPager scrolled in step with a leader ViewPager. While the leader scrolls,
 * its pixel offset is scaled by the ratio of the two pagers' page strides (width plus page margin)
 * and applied to the follower with scrollTo. Once scrolling settles, the follower is set to the
 * last page selected.
 */
package com.selvano.android.personal.customview;

import androidx.viewpager.widget.ViewPager;

/**
 * 联动ViewPager的ChangeListener
 */
public class BaseLinkPageChangeListener implements ViewPager.OnPageChangeListener {

    private ViewPager leaderPager;
    private ViewPager followerPager;
    /**
     * Last page reported by onPageSelected, 0 until the first selection.
     */
    private int currentPosition;

    public BaseLinkPageChangeListener(ViewPager leaderPager, ViewPager followerPager) {
        this.followerPager = followerPager;
        this.leaderPager = leaderPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 0 is ViewPager.SCROLL_STATE_IDLE; scrollTo alone never changes the follower's current
        // item, so this syncs it.
        if (state == 0) {
            followerPager.setCurrentItem(currentPosition);
        }
    }

    //positionOffset为位移比例，positionOffsetPixels为位移像素点
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        final int scrolled = (leaderPager.getWidth() + leaderPager.getPageMargin()) * position + positionOffsetPixels;
        final int destination;

        // Multiplying before dividing keeps precision: leader stride 1000, position 1, offset 500
        // gives 1500, and a follower stride 500 gives 750.
        destination = (followerPager.getWidth() + followerPager.getPageMargin()) * scrolled / (leaderPager.getWidth() + leaderPager.getPageMargin());
        if (followerPager.getScrollX() != destination) followerPager.scrollTo(destination, 0);
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
    }
}
