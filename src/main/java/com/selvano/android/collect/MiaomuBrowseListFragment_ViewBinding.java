/*
 * Binds MiaomuBrowseListFragment's view fields in the Butter Knife style. The constructor finds
 * five views in source by id and assigns them to the fragment. unbind sets those fields back to
 * null, which is why the fragment null-checks them before use.
 */
package com.selvano.android.collect;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.collect.view.PinnedSectionListView;

public class MiaomuBrowseListFragment_ViewBinding implements Unbinder {
  private MiaomuBrowseListFragment target;

  @UiThread
  public MiaomuBrowseListFragment_ViewBinding(MiaomuBrowseListFragment target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field name when the id is absent from source, so a
    // layout missing any of these views fails at bind time.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.noLogin = Utils.findRequiredView(source, R.id.noLogin, "field 'noLogin'");
    target.noData = Utils.findRequiredView(source, R.id.noData, "field 'noData'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", PinnedSectionListView.class);
  }

  @Override
  public void unbind() {
    MiaomuBrowseListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.noLogin = null;
    target.noData = null;
    target.swipeRefreshLayout = null;
    target.lisview = null;
  }
}
