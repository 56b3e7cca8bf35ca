/*
 * Looks up the activity's annotated views by id, assigns them to its fields, and routes taps on
 * the bottom button to onViewClicked. unbind nulls those fields and detaches the listener.
 */
package com.selvano.android.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;

public class SearchTreeResultMultiActivity_ViewBinding implements Unbinder {
  private SearchTreeResultMultiActivity target;

  private View bottomBtnView;

  @UiThread
  public SearchTreeResultMultiActivity_ViewBinding(final SearchTreeResultMultiActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", EndlessListview.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_bottom_btn, "field 'llBottomBtn' and method 'onViewClicked'");
    target.llBottomBtn = Utils.castView(view, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    // Kept so unbind can remove the listener even after the activity's field is cleared.
    bottomBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchTreeResultMultiActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.listView = null;
    target.llNoData = null;
    target.mSwipeRefreshLayout = null;
    target.llBottomBtn = null;

    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
  }
}
