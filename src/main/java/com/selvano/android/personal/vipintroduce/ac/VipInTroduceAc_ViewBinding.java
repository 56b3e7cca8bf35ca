/*
 * Wires a VipInTroduceAc instance to its inflated layout. The constructor looks up each required
 * view under the source root, casts it to the field's declared type and stores it on the target,
 * failing at once if any view is absent or of the wrong type. Five clickable views get debounced
 * listeners that forward taps to the target's onViewClicked handlers, and those views are also
 * kept in this object's own fields. unbind reverses all of this, nulling every target field and
 * detaching every listener, and may be called only once per binding.
 */
package com.selvano.android.personal.vipintroduce.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.viewpager.MyViewPager;

public class VipInTroduceAc_ViewBinding implements Unbinder {
    /**
     * Holds the bound target between construction and unbind; a null value marks the binding as
     * already released.
     */
    private VipInTroduceAc target;

    /**
     * Clickable views are kept here as well as on the target so unbind can still remove their
     * listeners after the target's fields are cleared; extraClickView has no target field at all.
     */
    private View llVipPowersIntroduce0View;
    private View llVipPowersIntroduce1View;
    private View llVipPowersIntroduce2View;
    private View llSureView;
    private View extraClickView;

    /**
     * Must run on the main thread because it reads views and sets listeners; source is the root
     * under which every id is searched.
     */
    @UiThread
    public VipInTroduceAc_ViewBinding(final VipInTroduceAc target, View source) {
        // Stored first so unbind can later check it and clear it.
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException naming the quoted field when
        // the id is absent under source, so a layout that drops one of these ids fails here, on
        // screen creation, rather than later with a null field.
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTopTitleView'", Toolbar.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.mVipHeadViewpager = Utils.findRequiredViewAsType(source, R.id.vipinfo_viewpager, "field 'mVipHeadViewpager'", ViewPager.class);
        // Declared as MyViewPager, so the layout must inflate that widget class at this id, not a
        // plain ViewPager, or the cast fails.
        target.mVipPowerViewpager = Utils.findRequiredViewAsType(source, R.id.vip_introduce_viewpager, "field 'mVipPowerViewpager'", MyViewPager.class);
        target.mLlViewPager = Utils.findRequiredViewAsType(source, R.id.ll_viewpager, "field 'mLlViewPager'", LinearLayout.class);
        target.mTvVipPowerIntroduceTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_title_0, "field 'mTvVipPowerIntroduceTitle0'", TextView.class);
        target.mRecy0 = Utils.findRequiredViewAsType(source, R.id.vip_introduce_0, "field 'mRecy0'", RecyclerView.class);
        target.mTvVipPowerIntroduceTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_title_1, "field 'mTvVipPowerIntroduceTitle1'", TextView.class);
        target.mRecy1 = Utils.findRequiredViewAsType(source, R.id.vip_introduce_1, "field 'mRecy1'", RecyclerView.class);
        target.mTvVipPowerIntroduceTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_title_2, "field 'mTvVipPowerIntroduceTitle2'", TextView.class);
        target.mRecy2 = Utils.findRequiredViewAsType(source, R.id.vip_introduce_2, "field 'mRecy2'", RecyclerView.class);
        target.mTvVipPowerIntroduceTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_title_3, "field 'mTvVipPowerIntroduceTitle3'", TextView.class);
        target.mTvDiverLine0 = Utils.findRequiredViewAsType(source, R.id.tv_diver_line_0, "field 'mTvDiverLine0'", TextView.class);
        target.mTvDiverLine1 = Utils.findRequiredViewAsType(source, R.id.tv_diver_line_1, "field 'mTvDiverLine1'", TextView.class);
        target.mTvDiverLine2 = Utils.findRequiredViewAsType(source, R.id.tv_diver_line_2, "field 'mTvDiverLine2'", TextView.class);
        target.mTvDiverLine3 = Utils.findRequiredViewAsType(source, R.id.tv_diver_line_3, "field 'mTvDiverLine3'", TextView.class);
        target.mTvVipPowerIntroduceDesc0 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_desc_0, "field 'mTvVipPowerIntroduceDesc0'", TextView.class);
        target.mTvVipPowerIntroduceDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_desc_1, "field 'mTvVipPowerIntroduceDesc1'", TextView.class);
        target.mTvVipPowerIntroduceDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_desc_2, "field 'mTvVipPowerIntroduceDesc2'", TextView.class);
        target.mTvVipPowerIntroduceDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_introduce_desc_3, "field 'mTvVipPowerIntroduceDesc3'", TextView.class);
        // Views with click handlers are fetched untyped first and then cast, because the same
        // instance is needed for the typed target field and for attaching the listener; the
        // description names the method too so an error points at both.
        View viewb0 = Utils.findRequiredView(source, R.id.ll_vip_powers_introduce0, "field 'llVipPowersIntroduce0' and method 'onViewClicked'");
        target.llVipPowersIntroduce0 = Utils.castView(viewb0, R.id.ll_vip_powers_introduce0, "field 'llVipPowersIntroduce0'", LinearLayout.class);

        llVipPowersIntroduce0View = viewb0;
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // task it posts to the main thread has run, so a quick double tap calls the handler once;
        // the tapped view is passed on so the handler can tell the rows apart by id.
        viewb0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        View viewb1 = Utils.findRequiredView(source, R.id.ll_vip_powers_introduce1, "field 'llVipPowersIntroduce1' and method 'onViewClicked'");
        target.llVipPowersIntroduce1 = Utils.castView(viewb1, R.id.ll_vip_powers_introduce1, "field 'llVipPowersIntroduce1'", LinearLayout.class);
        llVipPowersIntroduce1View = viewb1;
        viewb1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });
        View viewb2 = Utils.findRequiredView(source, R.id.ll_vip_powers_introduce2, "field 'llVipPowersIntroduce2' and method 'onViewClicked'");
        target.llVipPowersIntroduce2 = Utils.castView(viewb2, R.id.ll_vip_powers_introduce2, "field 'llVipPowersIntroduce2'", LinearLayout.class);
        llVipPowersIntroduce2View = viewb2;
        viewb2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });

        // The fourth intro row gets no click binding, unlike the first three, so it is only looked
        // up and assigned.
        target.llVipPowersIntroduce3 = Utils.findRequiredViewAsType(source, R.id.ll_vip_powers_introduce_3, "field 'llVipPowersIntroduce3'", LinearLayout.class);
        target.tvVipViewBenefits0 = Utils.findRequiredViewAsType(source, R.id.tv_vip_view_benefits_0, "field 'tvVipViewBenefits0'", TextView.class);
        target.tvVipViewBenefits1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_view_benefits_1, "field 'tvVipViewBenefits1'", TextView.class);
        target.tvVipViewBenefits2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_view_benefits_2, "field 'tvVipViewBenefits2'", TextView.class);
        target.tvVipViewBenefits3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_view_benefits_3, "field 'tvVipViewBenefits3'", TextView.class);
        target.open_vip_kefu_btn = Utils.findRequiredViewAsType(source, R.id.open_vip_kefu_btn, "field 'open_vip_kefu_btn'", RelativeLayout.class);
        target.mRecy3 = Utils.findRequiredViewAsType(source, R.id.vip_introduce_3, "field 'mRecy3'", RecyclerView.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
        // Bound like the rows, but its listener calls the no-argument onViewClicked overload, so
        // that handler never receives the tapped view.
        View viewb4 = Utils.findRequiredView(source, R.id.ll_sure, "field 'llSure' and method 'onViewClicked'");
        target.llSure = Utils.castView(viewb4, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
        llSureView = viewb4;
        viewb4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked();
            }
        });

        // Bound only by a numeric resource id and given no target field; its sole purpose is to
        // route clicks to onViewClicked(View), and extraClickView keeps it so unbind can detach
        // the listener.
        View b0 =  Utils.findRequiredView(source, 2131298602, "method 'onViewClicked'");
        extraClickView = b0;
        b0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });
    }

    /**
     * After this returns every bound field on the target is null, so target code that runs
     * afterwards must not touch those views.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the target's fields are nulled.
        VipInTroduceAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind stops at the check above instead of calling
        // setOnClickListener on saved views already set to null, which would throw
        // NullPointerException.
        this.target = null;

        // Dropping these references lets the target stop holding the view tree once unbound.
        target.mTopTitleView = null;
        target.ivBg = null;
        target.mVipHeadViewpager = null;
        target.mVipPowerViewpager = null;
        target.mLlViewPager = null;
        target.mTvVipPowerIntroduceTitle0 = null;
        target.mRecy0 = null;
        target.mTvVipPowerIntroduceTitle1 = null;
        target.mRecy1 = null;
        target.mTvVipPowerIntroduceTitle2 = null;
        target.mRecy2 = null;
        target.mTvVipPowerIntroduceTitle3 = null;
        target.mTvDiverLine0 = null;
        target.mTvDiverLine1 = null;
        target.mTvDiverLine2 = null;
        target.mTvDiverLine3 = null;
        target.mTvVipPowerIntroduceDesc0 = null;
        target.mTvVipPowerIntroduceDesc1 = null;
        target.mTvVipPowerIntroduceDesc2 = null;
        target.mTvVipPowerIntroduceDesc3 = null;
        target.llVipPowersIntroduce0 = null;
        target.llVipPowersIntroduce1 = null;
        target.llVipPowersIntroduce2 = null;
        target.llVipPowersIntroduce3 = null;
        target.tvVipViewBenefits0 = null;
        target.tvVipViewBenefits1 = null;
        target.tvVipViewBenefits2 = null;
        target.tvVipViewBenefits3 = null;
        target.open_vip_kefu_btn = null;
        target.mRecy3 = null;
        target.mTvAction = null;
        target.llSure = null;

        // Each anonymous listener captures target, so leaving one on a view would keep the
        // activity reachable from that view; removing it and nulling the saved view breaks that
        // link.
        llVipPowersIntroduce0View.setOnClickListener(null);
        llVipPowersIntroduce0View = null;
        llVipPowersIntroduce1View.setOnClickListener(null);
        llVipPowersIntroduce1View = null;
        llVipPowersIntroduce2View.setOnClickListener(null);
        llVipPowersIntroduce2View = null;
        llSureView.setOnClickListener(null);
        llSureView = null;
        extraClickView.setOnClickListener(null);
        extraClickView = null;

    }
}
