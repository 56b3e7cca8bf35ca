/*
 * Connects a MatchingBuyersActivity to its views: the constructor finds the update-time text view
 * and the buyers list in the given root view and stores them in the activity's fields, and unbind
 * clears both fields and the stored target.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class MatchingBuyersActivity_ViewBinding implements Unbinder {
  private MatchingBuyersActivity target;

  @UiThread
  public MatchingBuyersActivity_ViewBinding(MatchingBuyersActivity target, View source) {
    this.target = target;

    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.rvMatchingBuyers = Utils.findRequiredViewAsType(source, R.id.rv_matching_buyers, "field 'rvMatchingBuyers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchingBuyersActivity target = this.target;
    // The first unbind nulls the stored target, so a second call fails here; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateTime = null;
    target.rvMatchingBuyers = null;
  }
}
