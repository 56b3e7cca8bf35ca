/*
 * Shows sixteen VIP privilege pages in a ViewPager. Each page is a VipPowerCardFragment created
 * with a string id from "1" to "16", titled through a SlidingTabLayout and tracked by a 16-dot
 * page indicator. The page shown comes from a sticky VipTypeAndseletNumEvent, which EventBus
 * delivers on the main thread once onCreate registers the activity; selectTab moves the pager and
 * the tab strip to that index. The registration lasts until onDestroy.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.adapter.MyFragmentPagerAdapter;
import com.selvano.android.personal.event.VipTypeAndseletNumEvent;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowVipPowerCard extends BaseBindActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.tabl)
    SlidingTabLayout tabl;
    @BindView(R.id.page_indicator_view)
    PageIndicatorView pageIndicatorView;


    /**
     * Tab titles, index-aligned with fragments; both lists are raw types passed straight to
     * MyFragmentPagerAdapter.
     */
    private ArrayList titles = new ArrayList();
    private List fragments;
    /**
     * Keeps the last index received from the event; selection itself goes through selectTab.
     */
    private int selectedNum;

    @Override
    public int getLayout() {
        return R.layout.activity_show_vip_power_card;
    }


    /**
     * num is a zero-based page index and is used unchecked, so it must fall in 0 to 15 to match
     * the sixteen pages.
     */
    private void selectTab(int num) {
        viewPager.setCurrentItem(num);
        tabl.setCurrentTab(num);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Both lists are replaced here, so the initializer on titles never reaches the adapter.
        fragments = new ArrayList();
        titles = new ArrayList();

        // The id string is one more than the page position: "1" sits at index 0 and "16" at index
        // 15.
        fragments.add(VipPowerCardFragment.newInstance("1"));
        fragments.add(VipPowerCardFragment.newInstance("2"));
        fragments.add(VipPowerCardFragment.newInstance("3"));
        fragments.add(VipPowerCardFragment.newInstance("4"));
        fragments.add(VipPowerCardFragment.newInstance("5"));
        fragments.add(VipPowerCardFragment.newInstance("6"));
        fragments.add(VipPowerCardFragment.newInstance("7"));
        fragments.add(VipPowerCardFragment.newInstance("8"));
        fragments.add(VipPowerCardFragment.newInstance("9"));
        fragments.add(VipPowerCardFragment.newInstance("10"));
        fragments.add(VipPowerCardFragment.newInstance("11"));
        fragments.add(VipPowerCardFragment.newInstance("12"));
        fragments.add(VipPowerCardFragment.newInstance("13"));
        fragments.add(VipPowerCardFragment.newInstance("14"));
        fragments.add(VipPowerCardFragment.newInstance("15"));
        fragments.add(VipPowerCardFragment.newInstance("16"));

        // Order must match the fragments above, so "精品特权" titles the page created with "1".
        titles.add("精品特权");
        titles.add("清货特权");
        titles.add("身份特权");
        titles.add("求购特权");
        titles.add("在线苗木");
        titles.add("排名特权");
        titles.add("通话特权");
        titles.add("专属客服");
        titles.add("免额特权");
        titles.add("企业特权");
        titles.add("宣传特权");
        titles.add("多账号特权");
        titles.add("行业数据特权");
        titles.add("子账号特权");
        titles.add("托管特权");
        titles.add("专属域名");

        MyFragmentPagerAdapter viewPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(viewPagerAdapter);
        // Must follow setAdapter, because the tab layout takes its tabs and titles from the
        // pager's adapter.
        tabl.setViewPager(viewPager);

        pageIndicatorView.setAnimationType(AnimationType.THIN_WORM);
        // Hard-coded to sixteen, so it has to change whenever pages are added or removed.
        pageIndicatorView.setCount(16);
        pageIndicatorView.setRadius(3);

        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any stored sticky VipTypeAndseletNumEvent straight away to
        // onEventGetVipTypeAndPostNum.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this activity after teardown.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventGetVipTypeAndPostNum(VipTypeAndseletNumEvent selectedNumEvent) {
        // The event value is stored and used directly as the page index.
        selectedNum = selectedNumEvent.getSelectedNum();
        selectTab(selectedNumEvent.getSelectedNum());
    }
}
