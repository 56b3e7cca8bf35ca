/*
 * Looks up the five views a WaitForVerifyFragment uses under source, assigns them to its fields
 * and wires the filter text to onFilterClick. unbind nulls those fields and detaches the listener,
 * and a second call throws because target was cleared by the first.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.miaolib.pull.EndlessListview;

public class WaitForVerifyFragment_ViewBinding implements Unbinder {
  private WaitForVerifyFragment target;

  /**
   * Kept only so unbind can remove its click listener, which captures the fragment.
   */
  private View filterOrderView;

  @UiThread
  public WaitForVerifyFragment_ViewBinding(final WaitForVerifyFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", EndlessListview.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_order, "field 'tvFilterOrder' and method 'onFilterClick'");
    target.tvFilterOrder = Utils.castView(view, R.id.tv_filter_order, "field 'tvFilterOrder'", TextView.class);
    filterOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onFilterClick takes no argument, so the clicked view is dropped.
        target.onFilterClick();
      }
    });
    // Bound as a plain View with no cast, matching the fragment's field type.
    target.tvMultiSoldOut = Utils.findRequiredView(source, R.id.tv_multi_sold_out, "field 'tvMultiSoldOut'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaitForVerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
    target.tvFilterOrder = null;
    target.tvMultiSoldOut = null;
    target.rl = null;

    filterOrderView.setOnClickListener(null);
    filterOrderView = null;
  }
}
