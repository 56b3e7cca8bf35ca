/*
 * Backs a ViewPager with a caller-supplied fragment list and title list, and lets fragments be
 * added, inserted, removed or replaced later. Each fragment's item id is its hashCode, and two
 * SparseArrays map that id to the fragment's position as text. Every mutator edits the list and
 * then calls refreshIndexes, so getItemPosition can compare new positions with old ones while the
 * pager re-queries. Removal and replacement also take the old fragment out of the FragmentManager
 * first.
 */
package com.selvano.android.base.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.selvano.android.base.BaseFragment;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Positions by item id as of the last finished refresh; during notifyDataSetChanged it still
     * holds the layout from before the edit.
     */
    private SparseArray<String> currentIndexes;

    /**
     * Positions by item id for the edited list, filled before notifyDataSetChanged so
     * getItemPosition can see where each fragment now sits.
     */
    private SparseArray<String> cachedIndexes;

    private List fragments;

    private FragmentManager fragmentManager;

    private List pageTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List fragments, List pageTitles) {
        super(fm);
        this.fragments = fragments;
        this.pageTitles = pageTitles;
        this.fragmentManager = fm;
        this.currentIndexes = new SparseArray<>();
        this.cachedIndexes = new SparseArray<>();
        updateCurrentIndexes();
        updateCachedIndexes();
    }

    /**
     * 修改fragments后必须调用这个方法
     */
    private void refreshIndexes() {
        // Order matters: cachedIndexes takes the new layout, the pager re-queries while
        // currentIndexes still holds the old one, and then currentIndexes catches up.
        updateCachedIndexes();
        notifyDataSetChanged();
        updateCurrentIndexes();
    }

    private void detachFragment(BaseFragment f) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.remove(f);
        // commitNow runs the removal synchronously, so the fragment is gone before the pager is
        // told the data changed.
        transaction.commitNow();
    }

    /**
     * 更新最新的索引值
     */
    private void updateCurrentIndexes() {
        this.currentIndexes.clear();
        for (int index = 0; index < fragments.size(); index++) {
            this.currentIndexes.put(Long.valueOf(getItemId(index)).intValue(), String.valueOf(index));
        }
    }

    /**
     * 缓存最新的索引值，这个索引值是每次修改fragments后更新的
     * 下次修改fragments后再更新currentIndexes
     */
    private void updateCachedIndexes() {
        this.cachedIndexes.clear();
        for (int index = 0; index < fragments.size(); index++) {
            this.cachedIndexes.put(Long.valueOf(getItemId(index)).intValue(), String.valueOf(index));
        }
    }

    /**
     * add fragment to the end
     * must invoke refreshIndexes method after fragments are modified
     */
    public void addFragment(BaseFragment fragment) {
        fragments.add(fragment);
        refreshIndexes();
    }

    /**
     * add fragment by position
     * must invoke refreshIndexes method after fragments are modified
     */
    public void addFragmentAt(int position, BaseFragment fragment) {
        fragments.add(position, fragment);
        refreshIndexes();
    }

    /**
     * must invoke refreshIndexes method after fragments are modified
     */
    public void removeFragment(BaseFragment fragment) {
        fragments.remove(fragment);
        detachFragment(fragment);
        refreshIndexes();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * must invoke refreshIndexes method after fragments are modified
     */
    public void replaceFragment(int index, BaseFragment fragment) {
        BaseFragment currentFragment = (BaseFragment) fragments.get(index);
        detachFragment(currentFragment);
        fragments.set(index, fragment);
        refreshIndexes();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The superclass uses this id to tag and look up fragments it has already added, so the
        // tag follows the fragment rather than its position.
        return ((Fragment) fragments.get(position)).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        int hashCode = object.hashCode();
        // A fragment that is absent from the new layout has been removed, so the pager must drop
        // it.
        String fragmentTag = cachedIndexes.get(hashCode);
        if (fragmentTag == null) {
            return POSITION_NONE;
        }
        // Example: [A,B] becomes [C,A,B]; A is at 1 in cachedIndexes but at 0 in currentIndexes,
        // so it reports POSITION_NONE and is re-placed. Ids not found in the old layout fall
        // through to POSITION_UNCHANGED.
        int size = currentIndexes.size();
        for (int index = 0; index < size; index++) {
            int id = currentIndexes.keyAt(index);
            if (id == hashCode) {
                if (fragmentTag.equals(currentIndexes.get(id))) {
                    return POSITION_UNCHANGED;
                } else {
                    return POSITION_NONE;
                }
            }
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each position shown needs a title at the same index.
        return (CharSequence) pageTitles.get(position);
    }
}
