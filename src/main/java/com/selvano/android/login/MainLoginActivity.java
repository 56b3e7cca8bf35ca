/*
 * Shows two login fragments as tabs over a ViewPager, one for account and password and one for
 * verification codes, and closes when the back icon is tapped.
 */
package com.selvano.android.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;

import java.util.ArrayList;

public class MainLoginActivity extends BaseBindActivity {


    @BindView(R.id.st_tab)
    SlidingTabLayout mStTab;
    @BindView(R.id.vp_login)
    ViewPager mVpLogin;

    @Override
    public void init(Bundle savedInstanceState) {
        // Titles pair with fragments by index: the first tab ("account login") shows
        // PwdLoginFragment, and the second ("verification-code quick login") shows
        // VerifyCodeLoginFragment.
        mStTab.setViewPager(mVpLogin, new String[]{"账号登录", "验证码快捷登录"}, this, new ArrayList<Fragment>() {
            {
                add(new PwdLoginFragment());
                add(new VerifyCodeLoginFragment());
            }
        });

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_main_login;
    }

}
