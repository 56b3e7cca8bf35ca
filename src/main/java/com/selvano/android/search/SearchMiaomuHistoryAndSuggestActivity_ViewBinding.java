/*
 * Attaches SearchMiaomuHistoryAndSuggestActivity's search box, both lists and the history title to
 * views found under source, and routes tv_search clicks through a debounced listener to
 * onSearchClick. tv_search is not stored on the activity, so this binding keeps it in
 * searchClickView to detach the listener in unbind.
 */
package com.selvano.android.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class SearchMiaomuHistoryAndSuggestActivity_ViewBinding implements Unbinder {
    private SearchMiaomuHistoryAndSuggestActivity target;
    private View searchClickView;

    @UiThread
    public SearchMiaomuHistoryAndSuggestActivity_ViewBinding(SearchMiaomuHistoryAndSuggestActivity target, View source) {
        this.target = target;
        target.etSearchThisWareHouse = Utils.findRequiredViewAsType(source, R.id.et_search_this_warehouse, "field 'etSearchThisWareHouse'", EditText.class);
        target.listViewSuggest = Utils.findRequiredViewAsType(source, R.id.listView_suggest, "field 'listViewSuggest'", ListView.class);
        target.listViewHistory = Utils.findRequiredViewAsType(source, R.id.listView_history, "field 'listViewHistory'", ListView.class);
        target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
        // A missing tv_search makes the lookup throw, naming onSearchClick in the message.
        View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchClick'");
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchMiaomuHistoryAndSuggestActivity target = this.target;
        // unbind may run once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearchThisWareHouse = null;
        target.listViewSuggest = null;
        target.listViewHistory = null;
        target.tvHistoryTitle = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
