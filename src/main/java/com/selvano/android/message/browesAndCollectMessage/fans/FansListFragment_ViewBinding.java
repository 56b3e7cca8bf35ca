/*
 * Binds the fragment's refresh layout and RecyclerView by id, and throws IllegalStateException if
 * either view is missing or has the wrong type. unbind nulls both fields. A second unbind throws
 * IllegalStateException because the first call clears target.
 */
package com.selvano.android.message.browesAndCollectMessage.fans;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class FansListFragment_ViewBinding implements Unbinder {
  private FansListFragment target;

  @UiThread
  public FansListFragment_ViewBinding(FansListFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SwipeRefreshLayout.class);
    target.lisView = Utils.findRequiredViewAsType(source, R.id.lisView, "field 'lisView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FansListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.lisView = null;
  }
}
