/*
 * Serves a list of fragments and a parallel list of tab titles to a ViewPager, matched by
 * position.
 */
package com.selvano.android.personal.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Both lists are stored by reference. getCount uses only fragments, so titles needs at least
     * as many entries, or getPageTitle throws IndexOutOfBoundsException. Elements must be Fragment
     * and CharSequence, or the casts fail.
     */
    private List fragments;
    private List titles; // 每个标题

    public MyFragmentPagerAdapter(FragmentManager     fm, List fragments,
                                  List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size(); // 总共有多少个Tab
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    /**
     * Leaving this empty skips FragmentStatePagerAdapter's removal and state saving, so pages
     * scrolled away stay attached instead of being destroyed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }
}
