/*
 * Connects BossAskToBuyListActivity's two view fields to views found by id under the given root,
 * and clears them again. Utils.findRequiredViewAsType fails when either view is missing or has
 * another type. unbind nulls both fields.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class BossAskToBuyListActivity_ViewBinding implements Unbinder {
  private BossAskToBuyListActivity target;

  @UiThread
  public BossAskToBuyListActivity_ViewBinding(BossAskToBuyListActivity target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.mRvBossAskToBuy = Utils.findRequiredViewAsType(source, R.id.item_rv_boss_ask_to_buy, "field 'mRvBossAskToBuy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BossAskToBuyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call throw.
    this.target = null;

    target.topTitleView = null;
    target.mRvBossAskToBuy = null;
  }
}
