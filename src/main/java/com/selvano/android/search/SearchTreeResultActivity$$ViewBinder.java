/*
 * Wires SearchTreeResultActivity's views into its fields and click handlers. bind looks up each
 * view by id, casts it to the field's type and attaches debounced click listeners that call the
 * activity's handler methods. unbind clears the view fields afterwards.
 */
package com.selvano.android.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvano.android.R;

public class SearchTreeResultActivity$$ViewBinder<T extends com.selvano.android.search.SearchTreeResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // each of these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.pinneListview, "field 'pinneListview'");
    target.pinneListview = finder.castView(view, R.id.pinneListview, "field 'pinneListview'");
    view = finder.findRequiredView(source, R.id.tvTotalOrder, "field 'tvTotalOrder' and method 'onOrderClick'");
    target.tvTotalOrder = finder.castView(view, R.id.tvTotalOrder, "field 'tvTotalOrder'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onOrderClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onFilterClick'");
    target.tvFilter = finder.castView(view, R.id.tvFilter, "field 'tvFilter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFilterClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llTopSearch, "field 'llTopSearch'");
    // llTopSearch is stored as a plain View, so no cast is needed.
    target.llTopSearch = view;
    view = finder.findRequiredView(source, R.id.etSearchThisWareHouse, "field 'etSearchThisWareHouse'");
    target.etSearchThisWareHouse = finder.castView(view, R.id.etSearchThisWareHouse, "field 'etSearchThisWareHouse'");
    // backBtn only gets a click listener and is never stored in a field, which is why unbind does
    // not touch it.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Only the five fields are nulled here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.pinneListview = null;
    target.tvTotalOrder = null;
    target.tvFilter = null;
    target.llTopSearch = null;
    target.etSearchThisWareHouse = null;
  }
}
