/*
 * Binds the three @BindView fields of SameTreeListActivity to views found under a given root view.
 * Binding fails fast with an exception naming the field if an id is missing or its view has the
 * wrong type. unbind nulls the same fields again.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;

public class SameTreeListActivity_ViewBinding implements Unbinder {
  private SameTreeListActivity target;

  @UiThread
  public SameTreeListActivity_ViewBinding(SameTreeListActivity target, View source) {
    // The target reference is kept only so unbind can clear its fields later.
    this.target = target;

    target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mListView'", EndlessListview.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_pull_esv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SameTreeListActivity target = this.target;
    // unbind may run once per binding. A second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleView = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
  }
}
