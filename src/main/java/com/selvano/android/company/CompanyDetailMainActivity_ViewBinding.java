/*
 * Connects the CompanyDetailMainActivity layout to its fields and click handling, using
 * ButterKnife. The constructor looks up each required view in source and stores it in a field of
 * the target. The clickable views get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, so the activity must tell clicks apart by the view passed in. unbind
 * reverses this: it clears the target's fields and removes the listeners, and it may run only once
 * per binding.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.selvano.android.R;
import com.selvano.android.widget.ViewPagerV;

import org.zendevex.artplayer.VideoView;

public class CompanyDetailMainActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set to null in unbind, and that null is what
     * makes a second unbind throw.
     */
    private CompanyDetailMainActivity target;

    /**
     * These keep each view that received a click listener, including those with no target field,
     * so unbind can detach the listeners.
     */
    private View viewCollect;
    private View viewVideoPlay;
    private View viewShare;
    private View viewClose;
    private View viewSearch;
    private View viewVideoClose;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source, and the
     * quoted description names the field or method in that error. So a layout without any of these
     * ids fails here, before any field is used.
     */
    @UiThread
    public CompanyDetailMainActivity_ViewBinding(final CompanyDetailMainActivity target, View source) {
        this.target = target;

        View view;
        target.mStTab = Utils.findRequiredViewAsType(source, R.id.st_tab, "field 'mStTab'", SlidingTabLayout.class);
        target.mVpLogin = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'mVpLogin'", ViewPagerV.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        target.mIvComHead = Utils.findRequiredViewAsType(source, R.id.iv_com_head, "field 'mIvComHead'", ImageView.class);
        target.mTvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        // The collect view is both a field and a click target, so it is looked up once as a plain
        // View and then cast. The same object is stored as the field, in viewCollect, and as the
        // listener's owner.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        viewCollect = view;
        // The debouncing listener drops a click that comes in while a previous click is still
        // pending, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.oc_vip_circle_icon = Utils.findRequiredViewAsType(source, R.id.oc_vip_circle_icon, "field 'oc_vip_circle_icon'", ImageView.class);
        target.oc_vip_top_icon = Utils.findRequiredViewAsType(source, R.id.oc_vip_top_icon, "field 'oc_vip_top_icon'", ImageView.class);
        target.oc_vip_bot_icon = Utils.findRequiredViewAsType(source, R.id.oc_vip_bot_icon, "field 'oc_vip_bot_icon'", ImageView.class);
        target.vbg = Utils.findRequiredView(source, R.id.vbg, "field 'vbg'");
        target.overRe = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'overRe'", RelativeLayout.class);
        target.companyVRView = Utils.findRequiredViewAsType(source, R.id.company_vr_view, "field 'companyVRView'", LinearLayout.class);
        target.tvCarePeo = Utils.findRequiredViewAsType(source, R.id.tv_care_peo, "field 'tvCarePeo'", TextView.class);
        target.mRecyLog = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecyLog'", RecyclerView.class);
        target.mMcCompanyVideo = Utils.findRequiredViewAsType(source, R.id.mc_company_video, "field 'mMcCompanyVideo'", VideoView.class);
        // The video play button follows the same pattern as the collect view: field, cast, stored
        // reference and forwarding listener.
        view = Utils.findRequiredView(source, R.id.ib_com_video_play, "field 'mIbComVideoPlay' and method 'onViewClicked'");
        target.mIbComVideoPlay = Utils.castView(view, R.id.ib_com_video_play, "field 'mIbComVideoPlay'", ImageButton.class);
        viewVideoPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The share view is stored on the target as a plain View with no cast, then wired the same
        // way.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = view;
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back, search and video-close views only get a listener, not a target field. They are
        // kept here so unbind can detach them.
        view = Utils.findRequiredView(source, 2131297440, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view, like the one above, is found only for its click handler, by a raw numeric id
        // instead of an R.id reference.
        view = Utils.findRequiredView(source, 2131297642, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last click-only view. After it, every view with a listener is held in one of
        // the fields that unbind clears.
        view = Utils.findRequiredView(source, R.id.icon3, "method 'onViewClicked'");
        viewVideoClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The target is copied to a local and the field is cleared first. A repeated call then finds
     * null and throws, instead of clearing a second time.
     */
    @Override
    public void unbind() {
        CompanyDetailMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStTab = null;
        target.mVpLogin = null;
        target.appbar = null;
        target.mToolbar = null;
        target.title = null;
        target.mIvComHead = null;
        target.mTvComName = null;
        target.mTvFans = null;
        target.mTvCollect = null;
        target.oc_vip_circle_icon = null;
        target.oc_vip_top_icon = null;
        target.oc_vip_bot_icon = null;
        target.vbg = null;
        target.overRe = null;
        target.companyVRView = null;
        target.tvCarePeo = null;
        target.mRecyLog = null;
        target.mMcCompanyVideo = null;
        target.mIbComVideoPlay = null;
        target.ivShare = null;

        // These view fields cannot be null here, because the constructor either set all of them or
        // threw. Removing each listener drops the listener's reference to the target before the
        // field is released.
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewVideoPlay.setOnClickListener(null);
        viewVideoPlay = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewVideoClose.setOnClickListener(null);
        viewVideoClose = null;
    }
}
