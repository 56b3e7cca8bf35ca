/*
 * Shows either the collection list (MiaomuCollectListFragment) or the follow list
 * (EnterpriceCollectListFragment), picked by the int extra "position" that init reads. init reads
 * that value first. It then builds a one-page MyPagerAdapter, whose getItem and getPageTitle both
 * read the same activity field, attaches the tab strip and sets the top title to match.
 * updateTitles is how counts get into the tab label, and it refreshes both the pager and the tab
 * strip.
 */
package com.selvano.android.personal.collectandfollow.ac;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.EnterpriceCollectListFragment;
import com.selvano.android.collect.MiaomuCollectListFragment;
import com.selvano.android.mytreewarehouse.PagerSlidingTabStripWarpperCopy;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.viewpager.CustomScrollViewPager;

public class CollectAndFollowAc extends BaseBindActivity {


    @Override
    public int getLayout() {
        return R.layout.ac_collect_and_follow;
    }


    /**
     * A value of 0 selects the collection fragment, tab label and title, and every other value
     * selects the follow ones. init sets it from the intent before the adapter is built.
     */
    private int position = 0;

    public class MyPagerAdapter extends FragmentPagerAdapter {


        private String titles[] = {"苗木收藏", "企业关注"};

        public void updateTitles(int merchandiseCounts, int enterpriseCounts) {
            // Each tab title shows its count above the label, split by a line break
            titles = new String[]{merchandiseCounts + "\n苗木收藏", enterpriseCounts + "\n企业关注"};
            // Both refreshes are needed: one notifies the pager and the other redraws the tab
            // strip. For example, updateTitles(3, 5) yields the labels "3\n苗木收藏" and "5\n企业关注".
            notifyDataSetChanged();
            mTab.notifyDataSetChanged();
        }

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The parameter named position shadows the field, so the qualified name is what picks
            // the fragment. The page index itself is ignored because there is only one page.
            if (CollectAndFollowAc.this.position == 0) {
                return new MiaomuCollectListFragment();
            }
            return new EnterpriceCollectListFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The one page shows follows for any non-zero position field, like getItem; index
            // must be 0 or 1, since titles has exactly two entries.
            return titles[CollectAndFollowAc.this.position == 0 ? position : 1];
        }

        @Override
        public int getCount() {
            // There is only one page, so the pager never offers the second list. Showing the other
            // list means starting the activity with a different position extra.
            return 1;
        }
    }

    private void initView() {
        MyPagerAdapter adapter;
        // The guard makes repeated calls keep the existing adapter instead of building a second
        // one.
        if (mViewPager.getAdapter() == null) {
            this.adapter = adapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(adapter);
            // The pager gets its adapter before the tab strip is attached to it.
            mTab.setViewPager(mViewPager);
            // Starts the label at count 0, e.g. "0\n苗木收藏" for position 0, until real counts are
            // passed in.
            adapter.updateTitles(0, 0);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        CommonUtil.setupTopTitleView(this, mTopTitleView);
        // This must run before initView, because getItem and getPageTitle read this field. A
        // missing extra gives 0, the collection view.
        position = getIntent().getIntExtra("position", 0);
        initView();
        initTabListener();
        if (position == 0) {
            mTopTitleView.setTitleText("我的收藏");
        } else {
            mTopTitleView.setTitleText("我的关注");
        }
    }

    /**
     * Stays null until initView runs, then gives access to updateTitles.
     */
    public MyPagerAdapter adapter;

    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView mTopTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind completes.
        ButterKnife.bind(this);
    }

    @BindView(R.id.mViewPager)
    CustomScrollViewPager mViewPager;

    @BindView(R.id.mTab)
    PagerSlidingTabStripWarpperCopy mTab;

    public void initTabListener() {

        mTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
