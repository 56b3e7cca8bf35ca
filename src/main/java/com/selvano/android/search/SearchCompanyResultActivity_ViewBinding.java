/*
 * Binds the five view fields of SearchCompanyResultActivity from an inflated layout and clears
 * them again. The constructor finds each view by ID through ButterKnife's Utils, which throws when
 * a required view is missing or has the wrong type. unbind nulls every field and forgets the
 * target. Calling unbind a second time therefore throws IllegalStateException.
 */
package com.selvano.android.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchCompanyResultActivity_ViewBinding implements Unbinder {
  private SearchCompanyResultActivity target;

  @UiThread
  public SearchCompanyResultActivity_ViewBinding(SearchCompanyResultActivity target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlvComSearch = Utils.findRequiredViewAsType(source, R.id.rlv_com_search, "field 'rlvComSearch'", SwipeRecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // tvEmptyView is a plain View, so no type check is made.
    target.tvEmptyView = Utils.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
  }

  @Override
  public void unbind() {
    SearchCompanyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast instead of nulling fields twice.
    this.target = null;

    target.tvFilter = null;
    target.tvCount = null;
    target.rlvComSearch = null;
    target.srlRefresh = null;
    target.tvEmptyView = null;
  }
}
