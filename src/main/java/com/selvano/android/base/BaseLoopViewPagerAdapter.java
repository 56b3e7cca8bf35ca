/*
 * Wraps another PagerAdapter so a ViewPager can page without end. It reports Integer.MAX_VALUE
 * pages and maps each position onto the wrapped adapter by position modulo the wrapped count. All
 * other calls are forwarded unchanged, so setPagerAdapter must run before the pager uses this
 * adapter.
 */
package com.selvano.android.base;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class BaseLoopViewPagerAdapter extends PagerAdapter {

    private PagerAdapter pagerAdapter;

    public void setPagerAdapter(PagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    int getRealCount(){
        return pagerAdapter.getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // With 3 real pages, position 7 maps to index 1, so the same wrapped page repeats every 3
        // positions.
        int index=position%getRealCount();
        pagerAdapter.destroyItem(container,index,object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        pagerAdapter.finishUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int index=position%getRealCount();
        return pagerAdapter.instantiateItem(container,index);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return pagerAdapter.isViewFromObject(view,object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        pagerAdapter.restoreState(state,loader);
    }

    @Override
    public Parcelable saveState() {
        return pagerAdapter.saveState();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        pagerAdapter.startUpdate(container);
    }
}
