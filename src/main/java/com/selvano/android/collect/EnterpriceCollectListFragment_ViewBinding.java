/*
 * Fills the fragment's five bound view fields by id from the given root view, and sets them back
 * to null on unbind.
 */
package com.selvano.android.collect;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class EnterpriceCollectListFragment_ViewBinding implements Unbinder {
  private EnterpriceCollectListFragment target;

  @UiThread
  public EnterpriceCollectListFragment_ViewBinding(EnterpriceCollectListFragment target,
      View source) {
    this.target = target;

    // findRequiredView fails at bind time when an id is missing from the layout, and its message
    // names the field.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.noLogin = Utils.findRequiredView(source, R.id.noLogin, "field 'noLogin'");
    target.noData = Utils.findRequiredView(source, R.id.noData, "field 'noData'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", ListView.class);
  }

  @Override
  public void unbind() {
    EnterpriceCollectListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, code that runs later must check them first, as stopRefresh does.
    target.loading = null;
    target.noLogin = null;
    target.noData = null;
    target.swipeRefreshLayout = null;
    target.lisview = null;
  }
}
