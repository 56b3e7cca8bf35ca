/*
 * Binds the views of a WaitForSaleFragment layout onto the fragment's fields, wires six of them to
 * its click handlers, and undoes both in unbind. The constructor looks up each id under source,
 * casts the view to the field's type and assigns it. The six clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. Each listener forwards to
 * onFilterClick, onAllSaleClick or onViewClicked on the fragment.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.miaolib.pull.EndlessListview;

public class WaitForSaleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private WaitForSaleFragment target;

  /**
   * Views that were given a click listener, held only so unbind can set their listeners back to
   * null. Views bound without a listener need no such field.
   */
  private View filterOrderView;

  private View allSaleView;

  private View allDelView;

  private View allSureView;

  private View allCancelView;

  private View batchView;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * and the quoted description appears in the message. A layout missing any of these eighteen
   * views therefore fails here rather than later on a null field.
   */
  @UiThread
  public WaitForSaleFragment_ViewBinding(final WaitForSaleFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found, cast for the field, stashed for
    // unbind and then given its listener.
    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", EndlessListview.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_order, "field 'tvFilterOrder' and method 'onFilterClick'");
    target.tvFilterOrder = Utils.castView(view, R.id.tv_filter_order, "field 'tvFilterOrder'", TextView.class);
    filterOrderView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a fast double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onFilterClick can tell this view from tv_batch, which
        // is wired to the same method below.
        target.onFilterClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_sale, "field 'tvAllSale' and method 'onAllSaleClick'");
    target.tvAllSale = Utils.castView(view, R.id.tv_all_sale, "field 'tvAllSale'", TextView.class);
    allSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onAllSaleClick takes no argument, so the clicked view is dropped.
        target.onAllSaleClick();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.stubView = Utils.findRequiredViewAsType(source, R.id.stub_view, "field 'stubView'", ViewStub.class);
    // tv_delete_tree and the two tv_all_* views share onViewClicked and are told apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_delete_tree, "field 'mTvAllDel' and method 'onViewClicked'");
    target.mTvAllDel = Utils.castView(view, R.id.tv_delete_tree, "field 'mTvAllDel'", TextView.class);
    allDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_sure, "field 'mTvAllSure' and method 'onViewClicked'");
    target.mTvAllSure = Utils.castView(view, R.id.tv_all_sure, "field 'mTvAllSure'", TextView.class);
    allSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_cancel, "field 'mTvAllCancel' and method 'onViewClicked'");
    target.mTvAllCancel = Utils.castView(view, R.id.tv_all_cancel, "field 'mTvAllCancel'", TextView.class);
    allCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tvDisplay'", TextView.class);
    // Second view routed to onFilterClick; it is told apart from tv_filter_order only by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tvBatch' and method 'onFilterClick'");
    target.tvBatch = Utils.castView(view, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    batchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick(clicked);
      }
    });
    // The remaining views get no listener, so they have no entry among the fields that unbind
    // detaches.
    target.llBatchTreeWait = Utils.findRequiredViewAsType(source, R.id.ll_batch_tree_wait, "field 'llBatchTreeWait'", LinearLayout.class);
    target.cbBatchAll = Utils.findRequiredViewAsType(source, R.id.cb_batch_all, "field 'cbBatchAll'", CheckBox.class);
    target.llAllSelectWait = Utils.findRequiredViewAsType(source, R.id.ll_all_select_wait, "field 'llAllSelectWait'", LinearLayout.class);
    target.tvAllBatch = Utils.findRequiredViewAsType(source, R.id.tv_all_batch, "field 'tvAllBatch'", TextView.class);
    target.btnAllDel = Utils.findRequiredViewAsType(source, R.id.btn_all_del, "field 'btnAllDel'", Button.class);
  }

  /**
   * Nulls target first, so a repeated call hits the IllegalStateException above. It then clears
   * every view field it set on the fragment.
   */
  @Override
  public void unbind() {
    WaitForSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
    target.tvFilterOrder = null;
    target.tvAllSale = null;
    target.rl = null;
    target.llHead = null;
    target.stubView = null;
    target.mTvAllDel = null;
    target.mTvAllSure = null;
    target.mTvAllCancel = null;
    target.mRoot = null;
    target.tvDisplay = null;
    target.tvBatch = null;
    target.llBatchTreeWait = null;
    target.cbBatchAll = null;
    target.llAllSelectWait = null;
    target.tvAllBatch = null;
    target.btnAllDel = null;

    // Each anonymous listener captures the fragment, so clearing only the fields would leave these
    // views still pointing back to it.
    filterOrderView.setOnClickListener(null);
    filterOrderView = null;
    allSaleView.setOnClickListener(null);
    allSaleView = null;
    allDelView.setOnClickListener(null);
    allDelView = null;
    allSureView.setOnClickListener(null);
    allSureView = null;
    allCancelView.setOnClickListener(null);
    allCancelView = null;
    batchView.setOnClickListener(null);
    batchView = null;
  }
}
