/*
 * Binds MyAskToBuyManageActivity's view fields by resource id from the inflated view and routes
 * taps on the publish button to onViewClicked(); unbind reverses this. The constructor needs a
 * view tree that already holds every listed id, and unbind may be called only once.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class MyAskToBuyManageActivity_ViewBinding implements Unbinder {
    private MyAskToBuyManageActivity target;

    /**
     * Holds the bt_publish_buy view, not a back button, so unbind can detach its listener.
     */
    private View backView;

    @UiThread
    public MyAskToBuyManageActivity_ViewBinding(final MyAskToBuyManageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class,
        // so the activity fails fast on a layout mismatch.
        target.mStTab = Utils.findRequiredViewAsType(source, R.id.st_tab, "field 'mStTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mBtPublishBuy = Utils.findRequiredViewAsType(source, R.id.bt_publish_buy, "field 'mBtPublishBuy'", RelativeLayout.class);
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
        //公众号
        target.llOfficialAccount = Utils.findRequiredViewAsType(source, R.id.ll_official_account, "field 'llOfficialAccount'", LinearLayout.class);
        target.tvAccountOfficial = Utils.findRequiredViewAsType(source, R.id.tv_account_official, "field 'tvAccountOfficial'", TextView.class);
        target.container_view = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'container_view'", LinearLayout.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);

        // Looks up the same bt_publish_buy view a second time, here only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.bt_publish_buy, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyAskToBuyManageActivity target = this.target;
        // The target is cleared before the fields are, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStTab = null;
        target.mViewPager = null;
        target.mBtPublishBuy = null;
        target.mTopTitleView = null;
        //公众号布局
        target.llOfficialAccount = null;
        target.tvAccountOfficial = null;
        target.container_view = null;
        target.rlContainer = null;

        // Removing the listener drops the anonymous listener's reference to the activity once it
        // is unbound.
        backView.setOnClickListener(null);
        backView = null;
    }
}
