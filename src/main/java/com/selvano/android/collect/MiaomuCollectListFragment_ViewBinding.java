/*
 * Fills the fragment's five view fields from its inflated layout and clears them again. The
 * constructor looks each view up by id, and ButterKnife's findRequiredView and
 * findRequiredViewAsType throw, naming the field, when an id is absent or, for the two typed
 * views, is of the wrong class. unbind nulls every field and can succeed only once.
 */
package com.selvano.android.collect;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.collect.view.PinnedSectionListView;

public class MiaomuCollectListFragment_ViewBinding implements Unbinder {
  private MiaomuCollectListFragment target;

  @UiThread
  public MiaomuCollectListFragment_ViewBinding(MiaomuCollectListFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.noLogin = Utils.findRequiredView(source, R.id.no_login, "field 'noLogin'");
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lisview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'lisview'", PinnedSectionListView.class);
  }

  @Override
  public void unbind() {
    MiaomuCollectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail at the check above.
    this.target = null;

    target.loading = null;
    target.noLogin = null;
    target.noData = null;
    target.swipeRefreshLayout = null;
    target.lisview = null;
  }
}
