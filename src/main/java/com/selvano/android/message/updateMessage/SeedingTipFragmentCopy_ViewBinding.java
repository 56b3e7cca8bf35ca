/*
 * Connects a SeedingTipFragmentCopy to the views of its inflated layout. The constructor looks up
 * each required view by id under source, casts it to the declared type and stores it in the
 * fragment's field, and hooks the filter and batch-seeding text views to the fragment's
 * onFilterClick. unbind nulls those fields and detaches both click listeners, so the view tree no
 * longer points back at the fragment. The constructor is marked to run on the UI thread, and
 * unbind works once per binding.
 */
package com.selvano.android.message.updateMessage;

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

public class SeedingTipFragmentCopy_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind is detected.
   */
  private SeedingTipFragmentCopy target;

  /**
   * Kept only so unbind can remove the click listener from the filter view.
   */
  private View filterOrderView;

  private View batchSeedingView;

  @UiThread
  public SeedingTipFragmentCopy_ViewBinding(final SeedingTipFragmentCopy target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the string names the field in that exception's message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", EndlessListview.class);
    // The untyped view is fetched first because it is also needed to attach the listener and to
    // keep in filterOrderView.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilterOrder' and method 'onFilterClick'");
    target.tvFilterOrder = Utils.castView(view, R.id.tv_filter, "field 'tvFilterOrder'", TextView.class);
    filterOrderView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession before
    // forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick(clicked);
      }
    });
    target.tvAllSale = Utils.findRequiredViewAsType(source, R.id.tvAllSale, "field 'tvAllSale'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvDisplaySeeding = Utils.findRequiredViewAsType(source, R.id.tvDisplaySeeding, "field 'tvDisplaySeeding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_batch_treeSeeding, "field 'tvBatchSeeding' and method 'onFilterClick'");
    target.tvBatchSeeding = Utils.castView(view, R.id.tv_batch_treeSeeding, "field 'tvBatchSeeding'", TextView.class);
    batchSeedingView = view;
    // Same handler as the filter view, so onFilterClick has to tell the two apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick(clicked);
      }
    });
    target.llBatchTreeSeeding = Utils.findRequiredViewAsType(source, R.id.llBatchTreeSeeding, "field 'llBatchTreeSeeding'", LinearLayout.class);
    target.cbBatchAll = Utils.findRequiredViewAsType(source, R.id.cbBatchAll, "field 'cbBatchAll'", CheckBox.class);
    target.llAllSelectWait = Utils.findRequiredViewAsType(source, R.id.llAllSelectWait, "field 'llAllSelectWait'", LinearLayout.class);
    target.tvAllBatch = Utils.findRequiredViewAsType(source, R.id.tvAllBatch, "field 'tvAllBatch'", TextView.class);
    target.btnAllDel = Utils.findRequiredViewAsType(source, R.id.btnAllDel, "field 'btnAllDel'", Button.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
    target.stubView = Utils.findRequiredViewAsType(source, R.id.v_stub_view, "field 'stubView'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SeedingTipFragmentCopy target = this.target;
    // Throws on the second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
    target.tvFilterOrder = null;
    target.tvAllSale = null;
    target.rl = null;
    target.root = null;
    target.tvDisplaySeeding = null;
    target.tvBatchSeeding = null;
    target.llBatchTreeSeeding = null;
    target.cbBatchAll = null;
    target.llAllSelectWait = null;
    target.tvAllBatch = null;
    target.btnAllDel = null;
    target.llHead = null;
    target.stubView = null;

    // Detaching the listeners drops the views' reference to the anonymous classes that hold the
    // fragment.
    filterOrderView.setOnClickListener(null);
    filterOrderView = null;
    batchSeedingView.setOnClickListener(null);
    batchSeedingView = null;
  }
}
