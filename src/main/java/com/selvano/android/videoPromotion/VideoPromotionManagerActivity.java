/*
 * Hosts three tabs of promotion videos (all, on show, ended), each a VideoPromotionManagerFg
 * picked by its index. The all-tab fragment calls back into showEmptyView and the three
 * update…Count methods with the counts from its response. Each update rewrites one entry of
 * tabTitles from the unchanged defaultTabTitles, then repaints every tab label by walking the tab
 * strip's child views. The title bar's right button opens an introduction page in a web view.
 */
package com.selvano.android.videoPromotion;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;

import java.util.ArrayList;

/**
 * 视频推广管理
 */
public class VideoPromotionManagerActivity extends BaseBindActivity {


    @BindView(R.id.titleView)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.emptyLayout)
    RelativeLayout emptyLayout;


    /**
     * tabTitles holds what the tabs show, and defaultTabTitles keeps the bare names. Each count
     * update therefore formats from the bare name, not from a title that already contains a count.
     */
    protected String[] tabTitles;
    protected String[] defaultTabTitles;
    private int totalCount = 0;
    private int onCount = 0;
    private int overCount = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_video_promotion_manager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The introduction address switches between two hosts depending on whether the app's base
        // URL contains "t2".
        titleView.setRightButton("推广介绍", v -> CommonWebViewActivity.startWithUrl(this,
                "视频推广介绍", !MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ?
                        "https://mobi.videoshop.example/advVideo/introduction" :
                        "https://tmobi.videoshop.example/advVideo/introduction"));

        tabTitles = new String[]{"全部", "展示中", "已结束"};
        defaultTabTitles = new String[]{"全部", "展示中", "已结束"};
        // The fragment order must match tabTitles. Indexes 0, 1 and 2 get newInstance(0), (1) and
        // (2), and each fragment uses that index as its status filter.
        slidingTabLayout.setViewPager(viewPager, tabTitles, this, new ArrayList<Fragment>() {{
            add(VideoPromotionManagerFg.newInstance(0));
            add(VideoPromotionManagerFg.newInstance(1));
            add(VideoPromotionManagerFg.newInstance(2));
        }});
    }

    @OnClick(R.id.ll_action)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_action:
                // An exception from either branch is caught and shown as a generic toast.
                try {
                    if (!UserBiz.isLogin()) {
                        QiYuUtil.openCustomerService(this);
                    } else {
                        UserBiz.login(mContext);
                    }
                } catch (Exception e) {
                    e.toString();
                    ToastUtil.show(this, "发生错误，打开界面失败");
                }
                break;
        }
    }

    /*** 显示空布局 */
    public void showEmptyView() {
        // Only ever made visible; nothing in this class hides it again.
        emptyLayout.setVisibility(View.VISIBLE);
    }

    //更新全部视频个数
    public void updateTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // Example: updateTotalCount(5) formats adv_video_tab_count with "全部" and 5. A later call
        // with 7 formats again from "全部", so counts never pile up in the title.
        this.tabTitles[0] = String.format(getString(R.string.adv_video_tab_count), defaultTabTitles[0], this.totalCount);
        //刷新标题
        refreshTabTitles();
    }

    //更新展示中视频个数
    public void updateOnCount(int onCount) {
        this.onCount = onCount;
        this.tabTitles[1] = String.format(getString(R.string.adv_video_tab_count), defaultTabTitles[1], this.onCount);
        //刷新标题
        refreshTabTitles();
    }

    //更新结束视频个数
    public void updateOverCount(int overCount) {
        this.overCount = overCount;
        this.tabTitles[2] = String.format(getString(R.string.adv_video_tab_count), defaultTabTitles[2], this.overCount);
        //刷新标题
        refreshTabTitles();
    }

    /**
     * 刷新Tab标题Ui
     */
    private void refreshTabTitles() {
        // Relies on SlidingTabLayout's view tree: its first child is the LinearLayout of tabs,
        // each tab is a RelativeLayout, and its first child is the title TextView. A different
        // structure makes these casts throw ClassCastException.
        LinearLayout llAdTabs = (LinearLayout) slidingTabLayout.getChildAt(0);
        // All three labels are rewritten on every update, so changing one count also redraws the
        // other two.
        for (int i = 0; i < tabTitles.length; i++) {
            RelativeLayout relTab = (RelativeLayout) llAdTabs.getChildAt(i);
            TextView adTvTitle = (TextView) relTab.getChildAt(0);
            // Single-line mode is turned off and 4 dp of extra line spacing, converted through
            // UiUtil.dipToPixels, is added so that a formatted title can wrap.
            adTvTitle.setSingleLine(false);
            adTvTitle.setLineSpacing(UiUtil.dipToPixels(4), 1f);
            adTvTitle.setText(this.tabTitles[i]);
        }
    }
}
