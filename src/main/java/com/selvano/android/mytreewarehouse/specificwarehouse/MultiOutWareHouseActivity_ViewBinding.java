/*
 * Looks up the title bar and endless list of a MultiOutWareHouseActivity by id and stores them in
 * its fields. unbind nulls both fields again. A second unbind throws because the first clears the
 * stored target.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.pull.EndlessListview;

public class MultiOutWareHouseActivity_ViewBinding implements Unbinder {
  private MultiOutWareHouseActivity target;

  @UiThread
  public MultiOutWareHouseActivity_ViewBinding(MultiOutWareHouseActivity target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", EndlessListview.class);
  }

  @Override
  public void unbind() {
    MultiOutWareHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes the check above reject any
    // later call.
    this.target = null;

    target.topTitleView = null;
    target.listView = null;
  }
}
