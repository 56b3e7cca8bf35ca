/*
 * Shows the fans screen: a sliding tab strip over a ViewPager holding one FansListFragment created
 * with type 0, and two buttons that share the company. The activity implements
 * FansListFragment.OnDataLoadedListener, which the fragment insists on in onAttach. It writes the
 * follower count the fragment reports into top_total_count. ButterKnife binds the annotated views
 * in onCreate, after super.onCreate.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.UserCommomUtil;
import com.selvano.android.common.bean.FromWhereType;

import java.util.ArrayList;

/**
 * 个人中心 我的粉丝
 */

public class FansListAct extends BaseBindActivity implements FansListFragment.OnDataLoadedListener {


    @BindView(R.id.fans_list_empty_view)
    LinearLayout fans_list_empty_view;
    @BindView(R.id.empty_share_btn)
    LinearLayout empty_share_btn;
    @BindView(R.id.fans_list_view)
    LinearLayout fans_list_view;
    @BindView(R.id.share_company_btn)
    LinearLayout share_company_btn;
    @BindView(R.id.top_total_count)
    TextView top_total_count;
    @BindView(R.id.st_tab)
    SlidingTabLayout mStTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * These titles are passed to the tab strip; init fills them.
     */
    protected String[] tabTitles;

    @Override
    public int getLayout() {
        return R.layout.act_fans_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void init(Bundle savedInstanceState) {

        // 初始化tabs
        tabTitles = new String[]{"个人粉丝", "企业粉丝"};
        // The fragment list is an anonymous ArrayList subclass whose initializer block adds the
        // single fragment. Type 0 makes that fragment read sns_follow_company_fan_list and draw
        // circular avatars.
        mStTab.setViewPager(mViewPager, tabTitles, this, new ArrayList<Fragment>() {
            {
                add(FansListFragment.newInstance(0));
            }
        });


        share_company_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCommomUtil.getInstance().shareCompany(FromWhereType.workspaceCompanyFansShareSource);
            }
        });
        // The empty-state button performs the same share action as share_company_btn, with the
        // same source type.
        empty_share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCommomUtil.getInstance().shareCompany(FromWhereType.workspaceCompanyFansShareSource);
            }
        });
    }

    @Override
    public void onFollowerCountLoaded(int follower) {
        top_total_count.setText(String.valueOf(follower));
    }
}
