/*
 * Connects views found under a root view to fields and click handlers of a CompanyDetailActivity,
 * then later disconnects them. The constructor looks up every id, stores most views on the
 * activity, and gives seven views a click listener that calls a handler method on the activity.
 * Those seven views are also kept in this object's own fields so that unbind can remove their
 * listeners. unbind works only after the constructor has run, and only once: it clears the
 * activity's view fields, removes the listeners and drops the stored views.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselib.widget.CircularImageView;
import com.selvano.android.widget.CustomListView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.customscrollview.MyObservableScrollView;
import com.mobile.auth.R;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared, so a second unbind throws.
     */
    private CompanyDetailActivity target;

    /**
     * These seven fields hold only the views that received a click listener, so unbind can detach
     * each one. tv_show_all_mp, btn_share and btn_service are stored only here, not on the
     * activity.
     */
    private View companyLogoView;
    private View collectView;
    private View includeItemView;
    private View totalOrderView;
    private View showAllMpView;
    private View shareView;
    private View searchView;

    /**
     * Each lookup throws if source lacks the id, and each typed lookup throws if the view is not
     * of the requested class. The quoted text names the field or method for that error, so the
     * layout must contain every id used below.
     */
    @UiThread
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
        this.target = target;

        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyObservableScrollView.class);
        target.llWarehouseList = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_list, "field 'llWarehouseList'", LinearLayout.class);
        // Reused for each view that gets a click listener, so the same view can be stored on the
        // activity, kept for unbind and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo' and method 'onCompanyLogoClick'");
        target.ivCompanyLogo = Utils.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'", CircularImageView.class);
        companyLogoView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor's target parameter rather than this.target, so it
                // does not depend on that field. unbind removes the listener, so the handler is
                // not reached after unbind.
                target.onCompanyLogoClick();
            }
        });
        target.ivIsAuth = Utils.findRequiredViewAsType(source, R.id.iv_is_auth, "field 'ivIsAuth'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onCollectClick'");
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick();
            }
        });
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        // Stored as a plain View with no cast, so any view type with this id is accepted.
        view = Utils.findRequiredView(source, R.id.include_item, "field 'includeItem' and method 'onincludeItemClick'");
        target.includeItem = view;
        includeItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onincludeItemClick();
            }
        });
        target.tvMoreMp = Utils.findRequiredViewAsType(source, R.id.tv_more_mp, "field 'tvMoreMp'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTreeLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_location, "field 'tvTreeLocation'", TextView.class);
        target.tvIsManager = Utils.findRequiredViewAsType(source, R.id.tv_is_manager, "field 'tvIsManager'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // Both popup backgrounds are bound as plain Views without a type check.
        target.popBackground = Utils.findRequiredView(source, R.id.popup_background, "field 'popBackground'");
        target.popBackground2 = Utils.findRequiredView(source, R.id.popup_background2, "field 'popBackground2'");
        target.llListView = Utils.findRequiredViewAsType(source, R.id.ll_list_view, "field 'llListView'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // A click on tv_total_order calls onFilterClick.
        view = Utils.findRequiredView(source, R.id.tv_total_order, "field 'tvTotalOrder' and method 'onFilterClick'");
        target.tvTotalOrder = Utils.castView(view, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
        totalOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", CustomListView.class);
        target.loadingFooter = Utils.findRequiredView(source, R.id.loading_footer, "field 'loadingFooter'");
        // This view and the two buttons below have handlers but no activity field, so the lookup
        // text names only the method.
        view = Utils.findRequiredView(source, R.id.tv_show_all_mp, "method 'ontvShowAllMpClick'");
        showAllMpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontvShowAllMpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        // A click on the btn_service view calls onSearchClick.
        view = Utils.findRequiredView(source, R.id.btn_service, "method 'onSearchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then cleared before any other work, so a repeated
        // call fails at the null check instead of unbinding twice.
        CompanyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding its views after unbind; any
        // activity code that reads them afterwards sees null.
        target.topTitleView = null;
        target.scrollView = null;
        target.llWarehouseList = null;
        target.ivCompanyLogo = null;
        target.ivIsAuth = null;
        target.tvCompanyName = null;
        target.tvFansCount = null;
        target.llCollect = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.includeItem = null;
        target.tvMoreMp = null;
        target.tvName = null;
        target.tvTreeLocation = null;
        target.tvIsManager = null;
        target.ivArrow = null;
        target.popBackground = null;
        target.popBackground2 = null;
        target.llListView = null;
        target.tvCount = null;
        target.tvTotalOrder = null;
        target.listView = null;
        target.loadingFooter = null;

        // Each view drops its listener, and with it the listener's reference to the activity. None
        // of these fields can be null here, since the constructor either set all seven or threw.
        companyLogoView.setOnClickListener(null);
        companyLogoView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        includeItemView.setOnClickListener(null);
        includeItemView = null;
        totalOrderView.setOnClickListener(null);
        totalOrderView = null;
        showAllMpView.setOnClickListener(null);
        showAllMpView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
