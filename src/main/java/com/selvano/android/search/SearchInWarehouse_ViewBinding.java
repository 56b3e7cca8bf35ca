/*
 * Wires a SearchInWarehouse instance to the views of an inflated layout and releases them again.
 * The constructor looks up each required id under source, casts it to the field's widget type and
 * stores it on the target. For three of those views it also installs a debounced click listener
 * that calls a target method, and it keeps those views so unbind can detach the listeners. unbind
 * then clears every bound field and may run only once per binding.
 */
package com.selvano.android.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.FlowTagLetterIndexView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;

public class SearchInWarehouse_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the flag that bindings are already
     * cleared.
     */
    private SearchInWarehouse target;
    /**
     * Kept only so unbind can remove the click listener; the target's own field for the same view
     * is nulled separately.
     */
    private View searchColumnView;
    private View editSearchView;
    private View searchButtonView;

    /**
     * Must run on the UI thread. Any id missing under source, or bound to a view of the wrong
     * type, makes the ButterKnife lookup throw, and the quoted field and method names appear in
     * the exception message.
     */
    @UiThread
    public SearchInWarehouse_ViewBinding(SearchInWarehouse target, View source) {
        this.target = target;
        // One lookup serves both the field and the click handler, so the same view is cast once
        // and reused for the listener.
        View view = Utils.findRequiredView(source,
                R.id.tv_search_column, "field 'tvSearchColumn' and method 'onFilterCategoryClick'");
        target.tvSearchColumn = Utils.castView(view,
                R.id.tv_search_column, "field 'tvSearchColumn'", TextView.class);
        searchColumnView = view;
        // The debouncing listener drops clicks that arrive before the previous click's re-enable
        // message has run on the main thread, across all debounced views, so a double tap runs
        // onFilterCategoryClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterCategoryClick();
            }
        });
        // Bound as a plain View with no cast, so any widget type at this id is accepted.
        target.topVerticalDivider = Utils.findRequiredView(source, R.id.top_vertical_divider, "field 'topVerticalDivider'");
        target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source,
                R.id.et_search_this_warehouse, "field 'etSearchThisWareHouse' and method 'onEditClick'");
        target.etSearchThisWareHouse = Utils.castView(view,
                R.id.et_search_this_warehouse, "field 'etSearchThisWareHouse'", EditText.class);
        editSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
        target.listViewSuggest = Utils.findRequiredViewAsType(source, R.id.listView_suggest, "field 'listViewSuggest'", ListView.class);
        target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
        view = Utils.findRequiredView(source,
                R.id.tv_search, "field 'tvSearch' and method 'onSearchClick'");
        target.tvSearch = Utils.castView(view,
                R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.noData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noData'", TextView.class);
        target.mTagMiaoIndex = Utils.findRequiredViewAsType(source, R.id.tagmiao_index, "field 'mTagMiaoIndex'", FlowTagLetterIndexView.class);
        target.mTagMiaoIndexShow = Utils.findRequiredViewAsType(source, R.id.tv_tag_miao_index_show, "field 'mTagMiaoIndexShow'", TextView.class);
        target.mElInitDataList = Utils.findRequiredViewAsType(source, R.id.el_init_data_list, "field 'mElInitDataList'", EndlessListview.class);
    }

    @Override
    public void unbind() {
        SearchInWarehouse target = this.target;
        // A second call throws IllegalStateException because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSearchColumn = null;
        target.topVerticalDivider = null;
        target.llTopSearch = null;
        target.etSearchThisWareHouse = null;
        target.listViewSuggest = null;
        target.tvHistoryTitle = null;
        target.topTitleView = null;
        target.tvSearch = null;
        target.noData = null;
        target.mTagMiaoIndex = null;
        target.mTagMiaoIndexShow = null;
        target.mElInitDataList = null;
        // The listeners capture the target passed to the constructor, so removing them keeps these
        // views from still reaching the target after unbind.
        searchColumnView.setOnClickListener(null);
        searchColumnView = null;
        editSearchView.setOnClickListener(null);
        editSearchView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
