/*
 * Binds SearchTreeResultFragment's result list, filter bar, order and category buttons, loading
 * view and publish-purchase panel to views found under source, and routes eleven clicks to the
 * fragment through debounced listeners. Most clickable views call onViewClicked with the clicked
 * view, so the fragment tells them apart by that argument; the scroll-to-top button uses a
 * no-argument onViewClicked. The root view itself also gets a listener that calls
 * mainProvinceClick. Each listener view is held here so unbind can detach it after clearing the
 * fragment's fields.
 */
package com.selvano.android.search;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.LoadingViewMC2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchTreeResultFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses it to reject a second call.
     */
    private SearchTreeResultFragment target;
    /**
     * Each of these fields holds one view whose click listener unbind removes; for several of them
     * the view held differs from what the name suggests, as noted where each is assigned.
     */
    private View categoryView;
    private View totalOrderView;
    private View scrollToTopView;
    private View publishPurchaseView;
    private View rootView;
    private View filterView;
    private View backTopView;
    private View addOrderView;
    private View noResultView;
    private View addOrderLayoutView;
    private View addOrderButtonView;

    /**
     * Must run on the UI thread; a missing id or a wrong widget type at any required lookup
     * throws, naming the field or method.
     */
    @UiThread
    public SearchTreeResultFragment_ViewBinding(SearchTreeResultFragment target, View source) {
        this.target = target;
        target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
        // Stored as a plain View without a cast, and used for both the llCategory field and the
        // onCategoryClick listener.
        View view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onCategoryClick'");
        target.llCategory = view;
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryClick();
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
        // popBackground and llNoData are plain Views, so any widget type at these ids is accepted.
        target.popBackground = Utils.findRequiredView(source, R.id.pop_background, "field 'popBackground'");
        target.llNoData = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_total_order_button, "field 'mLlTotalOrder' and method 'onOrderClick'");
        target.mLlTotalOrder = view;
        totalOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderClick();
            }
        });
        // This id is read from the com.netease.nim.uikit R class, not the app's, so the layout
        // must use that library's refreshLayout id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llFilterView = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'llFilterView'", LinearLayout.class);
        target.tvIndexPager = Utils.findRequiredViewAsType(source, R.id.tv_index_pager, "field 'tvIndexPager'", TextView.class);
        // This button calls the no-argument onViewClicked, unlike the views below that pass
        // themselves.
        view = Utils.findRequiredView(source, R.id.iv_scroll_to_top, "field 'ivScrollToTop' and method 'onViewClicked'");
        target.ivScrollToTop = Utils.castView(view, R.id.iv_scroll_to_top, "field 'ivScrollToTop'", ImageView.class);
        scrollToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlFloatView = Utils.findRequiredView(source, R.id.rl_float_view, "field 'rlFloatView'");
        target.loadingMc = Utils.findRequiredViewAsType(source, R.id.loading_mc, "field 'loadingMc'", LoadingViewMC2.class);
        // Both are CheckBoxes; a different widget type at either id makes the cast throw.
        target.tvRealMiaoy = Utils.findRequiredViewAsType(source, R.id.tv_real_miaoy, "field 'tvRealMiaoy'", CheckBox.class);
        target.cbLoc = Utils.findRequiredViewAsType(source, R.id.cb_loc, "field 'cbLoc'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_publish_purchase, "field 'btnPublishPurchase' and method 'onViewClicked'");
        target.btnPublishPurchase = Utils.castView(view, R.id.btn_publish_purchase, "field 'btnPublishPurchase'", Button.class);
        publishPurchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the button itself, so onViewClicked can tell it apart from the five views
                // bound at the end that call the same method.
                target.onViewClicked(p0);
            }
        });
        target.llPublishPurchase = Utils.findRequiredViewAsType(source, R.id.ll_publish_purchase, "field 'llPublishPurchase'", LinearLayout.class);
        target.rlvTreeSearch = Utils.findRequiredViewAsType(source, R.id.rlv_tree_search, "field 'rlvTreeSearch'", SwipeRecyclerView.class);
        // The root of the bound layout is itself made clickable; a tap that no child consumes
        // reaches mainProvinceClick.
        view = source;
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainProvinceClick(p0);
            }
        });
        // ll_filter is not kept on the fragment; only filterView holds it, for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onFilterClick'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
        // Held in backTopView, although the view is tv_screen.
        view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
        backTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Held in addOrderView; the view is btn_filter.
        view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
        addOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Held in noResultView; the view is ll_close_filter.
        view = Utils.findRequiredView(source, R.id.ll_close_filter, "method 'onViewClicked'");
        noResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Held in addOrderLayoutView; the view is iv_close_publish_purchase.
        view = Utils.findRequiredView(source, R.id.iv_close_publish_purchase, "method 'onViewClicked'");
        addOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Held in addOrderButtonView; the view is btn_publish_now.
        view = Utils.findRequiredView(source, R.id.btn_publish_now, "method 'onViewClicked'");
        addOrderButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchTreeResultFragment target = this.target;
        // A second call throws because the first already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTotalOrder = null;
        target.llCategory = null;
        target.tvCategory = null;
        target.tvFilter = null;
        target.rlFilter = null;
        target.popBackground = null;
        target.llNoData = null;
        target.ivFilter = null;
        target.mLlTotalOrder = null;
        target.refreshLayout = null;
        target.llFilterView = null;
        target.tvIndexPager = null;
        target.ivScrollToTop = null;
        target.rlFloatView = null;
        target.loadingMc = null;
        target.tvRealMiaoy = null;
        target.cbLoc = null;
        target.btnPublishPurchase = null;
        target.llPublishPurchase = null;
        target.rlvTreeSearch = null;
        // After the twenty fragment fields are cleared, every stored listener is removed, the
        // root's included, so the views no longer reach the fragment through the target captured
        // by the listeners.
        categoryView.setOnClickListener(null);
        categoryView = null;
        totalOrderView.setOnClickListener(null);
        totalOrderView = null;
        scrollToTopView.setOnClickListener(null);
        scrollToTopView = null;
        publishPurchaseView.setOnClickListener(null);
        publishPurchaseView = null;
        rootView.setOnClickListener(null);
        rootView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        backTopView.setOnClickListener(null);
        backTopView = null;
        addOrderView.setOnClickListener(null);
        addOrderView = null;
        noResultView.setOnClickListener(null);
        noResultView = null;
        addOrderLayoutView.setOnClickListener(null);
        addOrderLayoutView = null;
        addOrderButtonView.setOnClickListener(null);
        addOrderButtonView = null;
    }
}
