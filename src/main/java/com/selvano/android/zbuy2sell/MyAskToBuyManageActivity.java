/*
 * Hosts the buying and ended purchase-request tabs and keeps a count in each tab title. The child
 * fragments call the count setters and adjusters, and each change rewrites the label from its
 * original text and redraws every tab. The activity is registered with EventBus for its whole
 * life, and a sticky "atbresuccess" event jumps back to the first tab after a short delay.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类 名: 求购管理
 */

public class MyAskToBuyManageActivity extends BaseBindActivity {
    @BindView(R.id.st_tab)
    SlidingTabLayout mStTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.bt_publish_buy_0c02)
    RelativeLayout mBtPublishBuy;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.container_view)
    LinearLayout container_view;
    @BindView(R.id.ll_official_account)
    LinearLayout llOfficialAccount;
    @BindView(R.id.tv_account_official)
    TextView tvAccountOfficial;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;

    /**
     * 当前显示的标签文字
     */
    protected String[] titles;
    /**
     * 原始文字，用于在后期显示数字之前文字的复用
     */
    protected String[] originalTitles;
    private int buyingCount = 0;
    private int overCount = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_my_ask_to_buy_management;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered in init and unregistered in onDestroy, so the event subscription lasts as
        // long as the activity.
        EventBus.getDefault().register(this);

        titles = new String[]{getString(R.string.my_ask_to_buy_tab2), getString(R.string.my_ask_to_buy_tab1)};
        // A separate copy of the plain labels. Each count update formats from it, so counts
        // replace one another instead of piling up in the title.
        originalTitles = new String[]{getString(R.string.my_ask_to_buy_tab2), getString(R.string.my_ask_to_buy_tab1)};
        // Order matters: index 0 is BuyingFg, which matches titles[0] and buyingCount, and index 1
        // is BuyOverFragment, which matches overCount.
        mStTab.setViewPager(mViewPager, titles, this, new ArrayList<Fragment>() {
            {
                add(BuyingFg.create(0));
                add(new BuyOverFragment());
            }
        });
        // start() sets no "currTab", so the default 0 opens the buying tab.
        int currTab = getIntent().getIntExtra("currTab", 0);
        mStTab.setCurrentTab(currTab);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void start(Context cxt) {
        Intent intent = new Intent(cxt, MyAskToBuyManageActivity.class);
        cxt.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.bt_publish_buy)
    public void onViewClicked() {
        TrackUtil.onEvent(this, "mc_my_purchase_add", "求购管理-发布新求购");
        PublishAskToBuyActivity.start(this, false);
    }

    /**
     * Sticky, so an event posted before registration is still delivered once the activity
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(Events event) {
        if ("atbresuccess".equals(event.getWhat())) {
            // The 500 ms delay lets the tab layout settle before switching. Other event names are
            // ignored.
            new Handler(Looper.getMainLooper()).postDelayed(() -> selectFirstTab(), 500);
        }
    }

    private void selectFirstTab() {
        mStTab.setCurrentTab(0);
    }

    /**
     * Takes a number rather than a View constant: zero or less hides the publish button, and any
     * positive value shows it.
     */
    public void setPublishButtonVisibility(int visivility) {
        if (visivility <= 0) {
            mBtPublishBuy.setVisibility(View.GONE);
        } else {
            mBtPublishBuy.setVisibility(View.VISIBLE);
        }
    }

    public void setBuyingCount(int buyingCount) {
        this.buyingCount = buyingCount;
        // Example: with buyingCount 3, titles[0] becomes the format string applied to
        // originalTitles[0] and 3, and then every tab title is redrawn.
        titles[0] = String.format(getString(R.string.wd_tab_title_format), originalTitles[0], this.buyingCount);
        updateTabTitles();
    }

    public void setOverCount(int overCount) {
        this.overCount = overCount;
        titles[1] = String.format(getString(R.string.wd_tab_title_format), originalTitles[1], this.overCount);
        updateTabTitles();
    }

    /**
     * Moves the count by exactly one either way. No lower bound is applied here.
     */
    public void adjustBuyingCount(boolean isAdd) {
        if (isAdd) {
            setBuyingCount(buyingCount + 1);
        } else {
            setBuyingCount(buyingCount - 1);
        }

    }

    public void adjustOverCount(boolean isAdd) {
        if (isAdd) {
            setOverCount(overCount + 1);
        } else {
            setOverCount(overCount - 1);
        }
    }

    /**
     * Works through the tab layout's own child views: child 0 is a LinearLayout holding one
     * RelativeLayout per tab, and each has its TextView first. The casts throw if that structure
     * differs. Multi-line text with 4 dp extra spacing lets a label that includes its count wrap.
     */
    private void updateTabTitles() {
        ViewGroup tabContainer = (LinearLayout) mStTab.getChildAt(0);
        ViewGroup subTabContainer = null;
        TextView tv = null;
        for (int i = 0; i < titles.length; i++) {
            subTabContainer = (RelativeLayout) tabContainer.getChildAt(i);
            tv = (TextView) subTabContainer.getChildAt(0);
            tv.setSingleLine(false);
            tv.setLineSpacing(UiUtil.dipToPixels(4), 1.0f);
            tv.setText(titles[i]);
        }

    }

}
