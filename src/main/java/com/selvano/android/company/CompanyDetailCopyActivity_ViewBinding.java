/*
 * Looks up the activity's @BindView views in a root view and assigns them to its fields. It also
 * attaches debounced click listeners that call onCompanyLogoClick, onShareClick and onSearchClick.
 * unbind reverses this by clearing those fields and detaching the listeners. The header copies and
 * tvmioamuCount's header counterparts are not handled here, because the activity finds them
 * itself.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;
import com.netease.nim.uikit.R;

public class CompanyDetailCopyActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear its fields. Null after unbind.
     */
    private CompanyDetailCopyActivity target;

    /**
     * These three views are kept so unbind can remove the click listeners it set.
     */
    private View viewCompanyLogo;
    private View viewShare;
    private View viewSearch;

    @UiThread
    public CompanyDetailCopyActivity_ViewBinding(final CompanyDetailCopyActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent, naming the field or method from the
        // description string.
        target.miaomuListView = Utils.findRequiredViewAsType(source, R.id.lv_miaomu, "field 'miaomuListView'", PinnedSectionListView.class);
        target.viewMiaopuHead = Utils.findRequiredView(source, R.id.view_, "field 'viewMiaopuHead'");
        target.miaopuListView = Utils.findRequiredViewAsType(source, R.id.lv_miaopu, "field 'miaopuListView'", EndlessListview.class);
        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.view_miaopu_title, "field 'topTitleView'", SelvaNoTopTitleView.class);
        // The logo is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo' and method 'onCompanyLogoClick'");
        target.ivCompanyLogo = Utils.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
        viewCompanyLogo = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts one company info
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompanyLogoClick();
            }
        });
        target.ivIsAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivIsAuth'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_qty, "field 'tvFansCount'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvCollect'", TextView.class);
        target.tvmioamuCount = Utils.findRequiredViewAsType(source, R.id.tv_miaomu, "field 'tvmioamuCount'", TextView.class);
        target.switchLayout = Utils.findRequiredViewAsType(source, R.id.ibtn_switch_layout, "field 'switchLayout'", ImageButton.class);
        target.popBackground = Utils.findRequiredView(source, R.id.view_background, "field 'popBackground'");
        // Share and search have only click methods and no fields, so only the view reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.ibtn_share, "method 'onShareClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_search, "method 'onSearchClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyDetailCopyActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.miaomuListView = null;
        target.viewMiaopuHead = null;
        target.miaopuListView = null;
        target.topTitleView = null;
        target.ivCompanyLogo = null;
        target.ivIsAuth = null;
        target.tvCompanyName = null;
        target.tvFansCount = null;
        target.tvCollect = null;
        target.tvmioamuCount = null;
        target.switchLayout = null;
        target.popBackground = null;

        // Listeners are removed so these views no longer call into the released activity.
        viewCompanyLogo.setOnClickListener(null);
        viewCompanyLogo = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
