/*
 * Binds SearchTreeResultActivity to its layout: the constructor fills five of its view fields and
 * puts click listeners on the order, filter and back views, keeping those three so unbind can take
 * the listeners off. Call unbind once, when the activity is done with its views.
 */
package com.selvano.android.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.collect.view.PinnedSectionEndlessListView;

/**
 * Finds the search result screen's views and wires the sort, filter and back clicks. unbind clears
 * them again.
 */
public class SearchTreeResultActivity_ViewBinding implements Unbinder {
  private SearchTreeResultActivity target;

  private View totalOrderView;

  private View filterView;

  private View backBtnView;

  @UiThread
  public SearchTreeResultActivity_ViewBinding(SearchTreeResultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTreeResultActivity_ViewBinding(final SearchTreeResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text only names the
    // view in that error.
    target.pinneListview = Utils.findRequiredViewAsType(source, R.id.pinneListview, "field 'pinneListview'", PinnedSectionEndlessListView.class);
    view = Utils.findRequiredView(source, R.id.tvTotalOrder, "field 'tvTotalOrder' and method 'onOrderClick'");
    target.tvTotalOrder = Utils.castView(view, R.id.tvTotalOrder, "field 'tvTotalOrder'", TextView.class);
    totalOrderView = view;
    // A debouncing listener drops further clicks until the current one is handled, so a fast
    // double tap calls onOrderClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onFilterClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.llTopSearch = Utils.findRequiredView(source, R.id.llTopSearch, "field 'llTopSearch'");
    target.etSearchThisWareHouse = Utils.findRequiredViewAsType(source, R.id.etSearchThisWareHouse, "field 'etSearchThisWareHouse'", TextView.class);
    // The back view gets no field on the activity; it is kept here only to remove its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBackClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTreeResultActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinneListview = null;
    target.tvTotalOrder = null;
    target.tvFilter = null;
    target.llTopSearch = null;
    target.etSearchThisWareHouse = null;

    // The listeners hold target, so removing them stops these views from keeping the activity
    // reachable.
    totalOrderView.setOnClickListener(null);
    totalOrderView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
