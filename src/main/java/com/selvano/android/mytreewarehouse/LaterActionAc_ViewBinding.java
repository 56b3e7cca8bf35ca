/*
 * Binds LaterActionAc's three view fields by id and releases them on unbind. The constructor fails
 * if any of the views is missing or has another type, and unbind clears the fields and its own
 * target, so a second call throws IllegalStateException.
 */
package com.selvano.android.mytreewarehouse;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LaterActionAc_ViewBinding implements Unbinder {
  private LaterActionAc target;

  @UiThread
  public LaterActionAc_ViewBinding(LaterActionAc target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", SwipeRecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LaterActionAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.topTitleView = null;
    target.rlv = null;
    target.srlRefresh = null;
  }
}
