/*
 * Assigns VideoPromotionManagerFg's refresh layout and recycler view from a root view, and clears
 * them again in unbind. No click handlers are bound here. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.selvano.android.videoPromotion;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class VideoPromotionManagerFg_ViewBinding implements Unbinder {
  private VideoPromotionManagerFg target;

  @UiThread
  public VideoPromotionManagerFg_ViewBinding(VideoPromotionManagerFg target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoPromotionManagerFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
