/*
 * Binds the refresh layout and recycler view fields of a RewardDetailsActivity from a root view,
 * and nulls them again when unbind is called.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class RewardDetailsActivity_ViewBinding implements Unbinder {
  private RewardDetailsActivity target;

  @UiThread
  public RewardDetailsActivity_ViewBinding(RewardDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type,
    // and the quoted field name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_reward_details_parent, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reward_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RewardDetailsActivity target = this.target;
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
