/*
 * Looks up four required child views of a MiaoPuFg's root view by resource id and stores them in
 * the fragment's fields. unbind nulls those fields again. unbind also clears the stored target
 * first, so a second unbind call throws IllegalStateException.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class MiaoPuFg_ViewBinding implements Unbinder {
  private MiaoPuFg target;

  @UiThread
  public MiaoPuFg_ViewBinding(MiaoPuFg target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // type, so a layout mismatch shows up as soon as binding runs.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRlv'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mTvMiaopuDec = Utils.findRequiredViewAsType(source, R.id.tv_miaopu_dec, "field 'mTvMiaopuDec'", TextView.class);
    target.tvTreeCounts = Utils.findRequiredViewAsType(source, R.id.tv_tree_counts, "field 'tvTreeCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    MiaoPuFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.mSrlRefresh = null;
    target.mTvMiaopuDec = null;
    target.tvTreeCounts = null;
  }
}
